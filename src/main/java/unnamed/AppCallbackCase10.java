package unnamed;

// AppCallback case 10, moved unchanged: no code constructs an AppCallback of kind 10.
// Kept out of the build.
final class AppCallbackCase10 {
    void invoke() {
        switch (0) {
            case 10:
                ((DialogOwner) target).dialog = null;
                return Unit.INSTANCE;
        }
    }
}
