/*
 * Eagerly created singleton holding one fixed-size thread pool, which BitmapLoader uses for
 * downloads.
 */
package com.lannolin.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池类
 */
public class ThreadPoolManager {
	private static ThreadPoolManager instance = new ThreadPoolManager();
	private ExecutorService executor;
	private ThreadPoolManager() {
		int processorCount = Runtime.getRuntime().availableProcessors();
		// Uses one thread per available processor; extra tasks wait in the executor's queue.
		executor = Executors.newFixedThreadPool(processorCount);
	}
	
	public static ThreadPoolManager getInstance() {
		return instance;
	}
	public void execute(Runnable task) {
		executor.execute(task);
	}
}
