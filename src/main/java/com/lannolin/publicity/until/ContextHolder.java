/*
 * Carries a single Context in a package-visible field, with no accessors or checks.
 */
package com.lannolin.publicity.until;

import android.content.Context;

/**
 * 保存ToastThread要用的Context
 */
class ContextHolder {
	Context context;
}
