/*
 * Tracks the current SQLite transaction id on the owner's state. onBegin requires that no
 * transaction is open and assigns the next counter value. onCommit requires an open transaction
 * and resets the id to -1, while onRollback resets it to -1 unconditionally.
 */
package unnamed;

import android.database.sqlite.SQLiteTransactionListener;

public final class TransactionStateListener
	implements SQLiteTransactionListener {

	public final TransactionOwner owner;

	public TransactionStateListener(TransactionOwner owner) {
		this.owner = owner;
	}

	@Override
	public final void onBegin() {
		TransactionState state = owner.transactionState;
		StateChecks.check(state.transactionId == -1L, "Starting a transaction without committing the previous one");

		TransactionCounter transactionCounter = (TransactionCounter) state.counter;
		// Pre-increment: a counter at 4 becomes 5, and the transaction id is 5.
		state.transactionId = ++transactionCounter.value;
	}

	@Override
	public final void onCommit() {
		TransactionState state = owner.transactionState;
		StateChecks.check(state.transactionId != -1L, "Committing a transaction without having started one");

		state.transactionId = -1L;
	}

	@Override
	public final void onRollback() {
		owner.transactionState.transactionId = -1L;
	}
}
