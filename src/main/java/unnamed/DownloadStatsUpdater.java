/*
 * Coroutine body that takes a StatsViewModel, an item id and an optional Circuit. It publishes the
 * id to itemIdEvent and, when the Circuit is present, its download count to downloadsCounter.
 * create makes a fresh copy for each run, and invoke starts it with Unit.
 */
package unnamed;

public final class DownloadStatsUpdater extends SuspendLambda implements BinaryFunction {
    public final StatsViewModel viewModel;
    public final int itemId;
    public final Circuit download;

    public DownloadStatsUpdater(StatsViewModel viewModel, int itemId, Circuit download, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.itemId = itemId;
        this.download = download;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DownloadStatsUpdater(viewModel, itemId, download, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DownloadStatsUpdater) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultUtils.throwOnFailure(outcome);
        viewModel.itemIdEvent.publish(this.itemId);
        Circuit downloadModel = download;
        // Without a Circuit, only the item id is published.
        if (downloadModel != null) {
            viewModel.downloadsCounter.publish(downloadModel.getDownloadsCount());
        }
        return Unit.INSTANCE;
    }
}
