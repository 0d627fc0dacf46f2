/*
 * Abstract holder for a ResourceKey, a Logger3 and a Scheduler fixed at construction; subclasses
 * implement createNode, and the final toString prints the concrete class's simple name, a colon
 * and that node.
 */
package unnamed;

public abstract class ComponentDescriptor {
   public final ResourceKey key;
   public final Logger3 logger;
   public final Scheduler scheduler;

   public ComponentDescriptor(ResourceKey key, Logger3 logger, Scheduler scheduler) {
      this.key = key;
      this.logger = logger;
      this.scheduler = scheduler;
   }

   public final String toString() {
      return (new StringBuilder(this.getClass().getSimpleName())).append(": ").append(this.createNode()).toString();
   }

   public abstract ki2 createNode();
}
