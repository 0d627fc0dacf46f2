/*
 * Enumerates four kinds of consent: the plain and flexible forms of consent and of legitimate
 * interest.
 */
package unnamed;

public enum ConsentType {
   CONSENT,
   LEGITIMATE_INTEREST,
   FLEXIBLE_CONSENT,
   FLEXIBLE_LEGITIMATE_INTEREST;
}
