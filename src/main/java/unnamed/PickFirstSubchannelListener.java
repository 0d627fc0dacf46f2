/*
 * Reacts to state changes of one subchannel owned by a pick-first balancer. It updates the
 * balancer's state, its address picker, its subchannel map and the picker shown to callers. Only
 * the subchannel currently mapped for its first address is heeded. A ready subchannel wins and all
 * others are shut down; a failure moves to the next address or, once every subchannel has tried,
 * publishes a failure; idle resets the picker. Name resolution is refreshed on a ready-to-idle
 * drop and after enough failure reports.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PickFirstSubchannelListener implements StateListener {
	public final PickFirstBalancer balancer;
	public final SubchannelHolder subchannel;

	public PickFirstSubchannelListener(PickFirstBalancer pickFirstBalancer, SubchannelHolder subchannelData) {
		this.balancer = pickFirstBalancer;
		this.subchannel = subchannelData;
	}

	@Override
	public final void onStateChange(StateInfo subchannelStateInfo) {
		PickFirstBalancer balancer = this.balancer;
		Preconditions2 dixHelper = balancer.helper;
		SubchannelPicker subchannelPicker = balancer.addressIndex;
		ConnectivityState state = subchannelStateInfo.state;
		HashMap subchannelDataMap = balancer.subchannels;

		SubchannelHolder subchannel = this.subchannel;
		Lists addressGroup = subchannel.subchannel;
		// Stale listeners, whose subchannel was replaced in or removed from the map, are ignored.
		if (subchannel != subchannelDataMap.get((SocketAddress)addressGroup.getAddressGroup().addresses.get(0))) {
			return;
		}
		if (state == ConnectivityState.SHUTDOWN) {
			return;
		}
		if (state == ConnectivityState.IDLE &&
			subchannel.state == ConnectivityState.READY) {
			dixHelper.refreshNameResolution();
		}

		subchannel.updateState(state);
		ConnectivityState balancerState = balancer.state;
		// While failing, connecting updates are hidden so the failure picker stays in place, and
		// an idle subchannel is reconnected at once.
		if (balancerState == ConnectivityState.TRANSIENT_FAILURE || balancer.rawState == ConnectivityState.TRANSIENT_FAILURE) {
			if (state == ConnectivityState.CONNECTING) {
				return;
			} else if (state == ConnectivityState.IDLE) {
				balancer.requestConnection();
				return;
			}
		}
		switch (state.ordinal()) {
		case 0:
			balancer.state = ConnectivityState.CONNECTING;

			// The picker is moved to this address when it is exhausted in sequential mode, or when
			// it points at an address that has no subchannel.
			if (!balancer.connectInParallel && !subchannelPicker.isValid()
					|| subchannelPicker.isValid() && !subchannelDataMap.containsKey(subchannelPicker.getCurrentAddress())) {
				subchannelPicker.seekTo((SocketAddress)addressGroup.getAddressGroup().addresses.get(0));
			}

			balancer.updateBalancingState(ConnectivityState.CONNECTING, new FixedPicker(PickOutcome.withMessage("pick_first: attempting to connect")));
			break;
		case 1:
			ScheduledTask task = balancer.scheduledTask;
			if (task != null) {
				task.cancel();
				balancer.scheduledTask = null;
			}
			balancer.pendingConnection = null;
			task = balancer.retryTask;
			if (task != null) {
				task.cancel();
				balancer.retryTask = null;
			}
			// Every other subchannel is shut down, and the map is rebuilt holding this one alone.
			for (SubchannelHolder subchannel1 : (Collection<SubchannelHolder>) subchannelDataMap.values()) {
				if (!subchannel1.subchannel.equals(addressGroup)) {
					subchannel1.subchannel.shutdown();
				}
			}
			subchannelDataMap.clear();
			subchannel.updateState(ConnectivityState.READY);
			subchannelDataMap.put((SocketAddress)addressGroup.getAddressGroup().addresses.get(0), subchannel);
			subchannelPicker.seekTo((SocketAddress)addressGroup.getAddressGroup().addresses.get(0));
			balancer.state = ConnectivityState.READY;
			balancer.onSubchannelReady(subchannel);

			break;
		case 2:
			if (subchannelPicker.isValid() && subchannelDataMap.get(subchannelPicker.getCurrentAddress()) == subchannel) {
				// When increment succeeds, the next address is tried. Otherwise, if every address
				// already has a subchannel, the balancer is told all were tried; if not, the scan
				// restarts from index 0.
				if (subchannelPicker.increment()) {
					ScheduledTask task2 = balancer.retryTask;
					if (task2 != null) {
						task2.cancel();
						balancer.retryTask = null;
					}
					balancer.requestConnection();
				} else if (subchannelDataMap.size() >= ((List)subchannelPicker.addresses).size()) {
					balancer.onAllAddressesTried();
				} else {
					subchannelPicker.index = 0;
					balancer.requestConnection();
				}
			}
			if (subchannelDataMap.size() >= ((List)subchannelPicker.addresses).size()) {
				// Report failure only once every subchannel has finished an attempt
				Iterator iterator = subchannelDataMap.values().iterator();
				while (iterator.hasNext()) {
					if (!((SubchannelHolder)iterator.next()).attempted) {
						return;
					}
				}
				balancer.state = ConnectivityState.TRANSIENT_FAILURE;
				balancer.updateBalancingState(ConnectivityState.TRANSIENT_FAILURE, new FixedPicker(PickOutcome.withStatus(subchannelStateInfo.status)));
				balancer.failureCount++;
				// With three addresses and firstPass false, resolution is refreshed only on every
				// third failure report, after which the count restarts.
				if (balancer.failureCount < ((List)subchannelPicker.addresses).size() && !balancer.firstPass) {
					return;
				}
				balancer.firstPass = false;
				balancer.failureCount = 0;
				dixHelper.refreshNameResolution();
			}
			break;
		case 3:
			subchannelPicker.index = 0;
			balancer.state = ConnectivityState.IDLE;
			balancer.updateBalancingState(ConnectivityState.IDLE, new IdlePicker(balancer, balancer));

			break;
		default:
			Logger2.reportUnsupported(state, "Unsupported state:");
		}

	}
}
