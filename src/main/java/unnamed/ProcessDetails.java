/*
 * Value object that describes a process by name, pid, importance and default flag. Equality uses
 * all four fields, and the hash is built from the same fields.
 */
package unnamed;

public final class ProcessDetails extends ProcessInfo {

	public final String processName;	
	public final int pid;
	public final int importance;
	public final boolean defaultProcess;

	public ProcessDetails(String processName, int pid, int importance, boolean defaultProcess) {

		this.processName = processName;
		this.pid = pid;
		this.importance = importance;
		this.defaultProcess = defaultProcess;
	}

	@Override
	public final boolean equals(Object o) {

		if(o == this)
			return true;
		if(o instanceof ProcessInfo) {

			ProcessDetails rhs = (ProcessDetails)(ProcessInfo)o;

			return ((processName.equals(rhs.processName))
					&& (pid == rhs.pid)
					&& (importance == rhs.importance)
					&& (defaultProcess == rhs.defaultProcess));
		}
		return false;
	}

	@Override
	public final int hashCode() {

		// Folds each field in turn by XOR, then multiplies by 1000003. The boolean adds 1231 or
		// 1237, the same values that Boolean.hashCode gives.
		return (((((processName.hashCode() ^ 1000003) * 1000003) ^ pid) * 1000003) ^ importance) * 1000003 ^ (defaultProcess ? 1231 : 1237);
	}

	@Override
	public final String toString() {

		return "ProcessDetails{processName=" + processName + ", pid=" + pid + ", importance=" + importance + ", defaultProcess=" + defaultProcess + "}";
	}
}
