/*
 * Builds a graph of service providers from an Android Context, which must be assigned before
 * buildGraph is called. buildGraph creates factories in dependency order, wraps several of them
 * with ScopedProvider2.wrap, stores some on the graph, and hands the same scheduled-task provider
 * object to every later factory that needs it. get() does not use the graph; it returns
 * ContextProviders.forContext for the stored context.
 */
package unnamed;

import android.content.Context;

public final class AppServiceProvider implements Provider2 {
   public Context context;

   /**
    * Later steps read contextInstance, resultThrowerProvider and pairFactoryProvider back from the
    * graph, so those fields must be assigned before the factories that use them are built.
    */
   public final ServiceGraph buildGraph() {
      Context appContext = this.context;
      if(appContext == null) {
         // The message uses the canonical class name, giving "android.content.Context must be
         // set".
         throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }

      ServiceGraph graph = new ServiceGraph();
      graph.resultThrowerProvider = ScopedProvider2.wrap(ResultThrower.instance);
      ContextInstance contextInstance = new ContextInstance(appContext);
      graph.contextInstance = contextInstance;
      ContextFactory contextFactory = new ContextFactory(contextInstance, (byte)0);
      graph.pairFactoryProvider = ScopedProvider2.wrap(new PairFactory((byte)7, contextInstance, contextFactory, false));
      ContextInstance graphContext = graph.contextInstance;
      graph.classicAdapter = new ClassicAdapter(graphContext, (byte)1);
      Provider contextFactoryProvider = ScopedProvider2.wrap(new ContextFactory(graphContext, (byte)1));
      ClassicAdapter adapter = graph.classicAdapter;
      // This one provider instance is passed, often several times, into TripleFactory,
      // RequestContext, MultiDependencyFactory and BatchRunner.
      Provider scheduledTaskProvider = ScopedProvider2.wrap(new ScheduledTask((byte)6, adapter, contextFactoryProvider, false));
      graph.scheduledTaskProvider = scheduledTaskProvider;
      ConstantFactory constantFactory = new ConstantFactory((byte)11);
      ContextInstance sharedContext = graph.contextInstance;
      TripleFactory tripleFactory = new TripleFactory(sharedContext, scheduledTaskProvider, constantFactory, (byte)28);
      Provider resultThrowerProvider = graph.resultThrowerProvider;
      Provider pairFactoryProvider = graph.pairFactoryProvider;
      RequestContext requestContext = new RequestContext(resultThrowerProvider, pairFactoryProvider, tripleFactory, scheduledTaskProvider, scheduledTaskProvider, (byte)5);
      MultiDependencyFactory multiFactory = new MultiDependencyFactory(sharedContext, pairFactoryProvider, scheduledTaskProvider, tripleFactory, resultThrowerProvider, scheduledTaskProvider, scheduledTaskProvider, (byte)2);
      BatchRunner batchRunner = new BatchRunner(resultThrowerProvider, scheduledTaskProvider, tripleFactory, scheduledTaskProvider, (byte)12);
      graph.byteValueBaseProvider = ScopedProvider2.wrap(new ByteValueBase(requestContext, multiFactory, batchRunner, (byte)3));
      return graph;
   }

   @Override
   public final Object get() {
      Object defaults = DefaultsHolder.instance;
      return ContextProviders.forContext(this.context);
   }
}
