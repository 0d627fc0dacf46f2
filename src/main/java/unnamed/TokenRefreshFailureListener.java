/*
 * Failure handler for a token refresh. Only for ExpiredTokenException, it grows the refresher's
 * delay, records the next refresh time and posts the refresh runnable again after that delay.
 * Other failures are ignored.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

public final class TokenRefreshFailureListener implements OnFailureListener {
    public final TokenRefreshHolder refreshHolder;
    public TokenRefreshFailureListener(TokenRefreshHolder refreshHolder){
        this.refreshHolder = refreshHolder;
    }
    @Override
    public final void onFailure(Exception e){
        if(e instanceof ExpiredTokenException){
            TokenRefresher.logger.debug("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher refresher = (TokenRefresher)this.refreshHolder.target;
            int refreshDelay = (int) refresher.delaySeconds;
            // Backoff: 30, 60, 120, 240, 480, 960, then 960 repeats. Any other current value
            // resets the delay to 30.
            refresher.delaySeconds = refreshDelay == 30 || refreshDelay == 60 || refreshDelay == 120 || refreshDelay == 240 || refreshDelay == 480 ? refresher.delaySeconds*2 : refreshDelay == 960 ? 960 : 30;
            long time = System.currentTimeMillis();
            // Delays are in seconds and scaled to milliseconds. Example: a delay of 240 schedules
            // the refresh 240000 ms from now.
            refresher.nextRefreshTime = time+1000*refresher.delaySeconds;
            TokenRefresher.logger.debug(ValueUtils.withPrefix(refresher.nextRefreshTime, "Scheduling refresh for "));
            refresher.handler.postDelayed(refresher.refreshRunnable, 1000*refresher.delaySeconds);
        }
    }
}
