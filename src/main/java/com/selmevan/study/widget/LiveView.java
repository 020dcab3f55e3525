/*
 * A TXCloudVideoView subclass that only adds a constructor taking a Context.
 */
package com.selmevan.study.widget;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveView extends TXCloudVideoView {

	public LiveView(Context context) {
		super(context);
	}

}
