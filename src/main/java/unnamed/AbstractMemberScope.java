/*
 * Member-scope base in which each lookup by name checks its name argument for null and returns an
 * empty collection or null. getContributedDescriptors also returns nothing here. The two name-set
 * queries build on it: they ask for one descriptor kind with an accept-all name filter and collect
 * the names found. A subclass that overrides getContributedDescriptors therefore also supplies
 * getVariableNames and getFunctionNames.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AbstractMemberScope implements MemberScope {
    @Override
    public Collection getContributedDescriptors(DescriptorKindFilter kindFilter,
                                                Callback nameFilter) {
        // Calling getClass() acts as a null check, so a null filter throws NullPointerException
        // before the empty result is returned.
        kindFilter.getClass();
        return EmptyList.instance;
    }

    @Override
    public Collection getContributedFunctions(Name name, LookupSite location) {
        name.getClass();
        return EmptyList.instance;
    }

    @Override
    public Set getVariableNames() {
        Iterable<Object> iterableL =
                (Iterable<Object>) getContributedDescriptors(DescriptorKindFilter.variables,
                        NameFilters.acceptAll);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Object o : iterableL) {
            // Entries that are not NamedVariable are skipped. The LinkedHashSet drops repeated
            // names and keeps first-seen order. With the base getContributedDescriptors, the
            // result is an empty set.
            if (o instanceof NamedVariable) {
                Name name = ((NamedVariable) o).getName();
                name.getClass();
                linkedHashSet.add(name);
            }
        }
        return linkedHashSet;
    }

    @Override
    public Set getClassifierNames() {
        // Returns null rather than an empty set, so callers must handle null here.
        return null;
    }

    @Override
    public Classifier getContributedClassifier(Name name, LookupSite location) {
        name.getClass();
        location.getClass();
        return null;
    }

    @Override
    public Collection getContributedVariables(Name name, LookupSite location) {
        name.getClass();
        return EmptyList.instance;
    }

    @Override
    public Set getFunctionNames() {
        Iterable<Object> iterableL =
                (Iterable<Object>) getContributedDescriptors(DescriptorKindFilter.functions,
                        NameFilters.acceptAll);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Object o : iterableL) {
            // Same collection as getVariableNames, except only NamedFunction entries are kept.
            if (o instanceof NamedFunction) {
                Name name = ((NamedFunction) o).getName();
                name.getClass();
                linkedHashSet.add(name);
            }
        }
        return linkedHashSet;
    }
}
