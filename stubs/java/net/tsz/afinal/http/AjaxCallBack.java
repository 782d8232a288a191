/*
 * Stand-in for the afinal library (net.tsz.afinal), which no package registry reachable here
 * serves. Written from this app's callers only: it offers just the members they use.
 */
package net.tsz.afinal.http;

/**
 * Receives the outcome of a FinalHttp request. Every method runs on the main thread and does
 * nothing here; callers override the ones they need.
 */
public class AjaxCallBack<T> {
    private boolean progress;
    private int rate;

    /** Called once, before the request is sent. */
    public void onStart() {
    }

    /**
     * Called while the body is read, only after progress(true, rate) was set. count is the
     * announced body length (-1 when unknown), current the bytes read so far.
     */
    public void onLoading(long count, long current) {
    }

    /** Called with the body (a String) when the server answers 2xx. */
    public void onSuccess(T t) {
    }

    /** errorNo is the HTTP status, or 0 when the request failed before a status was read. */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }

    /** Turns onLoading calls on or off; rate is the least time in ms between two of them. */
    public AjaxCallBack<T> progress(boolean progress, int rate) {
        this.progress = progress;
        this.rate = rate;
        return this;
    }

    public boolean isProgress() {
        return progress;
    }

    public int getRate() {
        return rate;
    }
}
