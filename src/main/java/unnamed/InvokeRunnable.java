package unnamed;

public final class InvokeRunnable implements Runnable {
    public final Action task;

    public final byte tag;

    @Override
    public final void run() {
        switch (this.tag) {
            case 0: {
                task.invoke();
                return;
            }
            case 1: {
                task.invoke();
                return;
            }
            case 2: {
                task.invoke();
                return;
            }
            case 3: {
                task.invoke();
                return;
            }
        }
        task.invoke();
    }

    public InvokeRunnable(Action task, byte tag) {
        this.tag = (byte) tag;
        this.task = task;
    }
}
