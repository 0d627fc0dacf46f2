/*
 * Singleton that on creation takes zf8.b and makes sure bs2.c holds a bs2; saveStatus writes
 * status.a, status.b and the current time into a private SharedPreferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.Status;

public final class StatusPersister
{

    public static final StatusPersister instance =  new StatusPersister();
    public final zf8 authStore;

    public StatusPersister()
    {

        zf8 store = zf8.b;
        // bs2.c is created only while still null, so later instances reuse it.
        if(bs2.c == null)
        {
            bs2.c = new bs2((byte)20);
        }
        authStore = store;
    }

    public static void saveStatus(Context context, Status status)
    {
        SharedPreferences.Editor editor = context.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0).edit();
        int statusCode = status.a;
        editor.putInt("statusCode", statusCode);
        String statusMessage = status.b;
        editor.putString("statusMessage", statusMessage);
        editor.putLong("timestamp", System.currentTimeMillis());
        // commit() writes to disk synchronously before returning, unlike apply().
        editor.commit();
    }
}
