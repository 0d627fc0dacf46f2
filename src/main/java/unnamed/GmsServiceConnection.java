/*
 * Relays binding events for one request to a GmsClient, and beyond storing the broker it only
 * posts each outcome as a message to the client's handler. A null binder posts 4, or 5 with
 * reconnectOnError set when the client state is 3; a live binder stores the broker and posts 7; a
 * disconnect clears it and posts 6.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final int requestId;
    public final GmsClient client;

    public GmsServiceConnection(GmsClient client, int requestId) {
        this.client = client;
        this.requestId = requestId;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        GmsClient client = this.client;
        if (service == null) {
            int state;
            synchronized (client.stateLock) {
                state = client.connectionState;
            }
            int what;
            if (state == 3) {
                client.reconnectOnError = true;
                what = 5;
            } else {
                what = 4;
            }
            Handler handler = client.handler;
            handler.sendMessage(handler.obtainMessage(what, client.generation.get(), 16));
            return;
        }
        // Both writes to serviceBroker in this class hold serviceLock.
        synchronized (client.serviceLock) {
            GmsServiceBroker candidate;
            // A broker implemented in the same process is used directly; otherwise the raw binder
            // is wrapped.
            IInterface iface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            if (iface != null && iface instanceof GmsServiceBroker) {
                candidate = (GmsServiceBroker) iface;
            } else {
                candidate = new GmsServiceBroker(service);
            }
            client.serviceBroker = candidate;
        }
        int requestId = this.requestId;
        ConnectionCallback callback = new ConnectionCallback(client, 0, null);
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(7, requestId, -1, callback));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        GmsClient client = this.client;
        synchronized (client.serviceLock) {
            client.serviceBroker = null;
        }
        int requestId = this.requestId;
        Handler handler = client.handler;
        // Posted with requestId and 1 only after the broker is cleared, so the handler runs with
        // serviceBroker already null.
        handler.sendMessage(handler.obtainMessage(6, requestId, 1));
    }
}
