package unnamed;

public final class IsToDeleteContinuation extends x11 {
    public UserProfileRepository savedRepository;
    public final UserProfileRepository coroutine;
    public Object result;
    public int state;

    public IsToDeleteContinuation(UserProfileRepository repository, x11 continuation) {
        super(continuation);
        this.coroutine = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.coroutine.isToDelete(this);
    }
}
