package unnamed;

// ActionHandler2 case 10, moved unchanged: no code constructs an ActionHandler2 of kind 10.
// Kept out of the build.
final class ActionHandler2Case10 {
    void invoke() {
        switch (0) {
            case 10:
                ((DialogOwner) target).dialog = null;
                return Unit.INSTANCE;
        }
    }
}
