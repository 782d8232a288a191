/*
 * Stand-in for the JPush push SDK (cn.jpush.android.api), which no package registry reachable
 * here serves in the form this app calls. Written from this app's callers only.
 */
package cn.jpush.android.api;

import java.util.Set;

/** Told the outcome of JPushInterface.setAlias. */
public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
