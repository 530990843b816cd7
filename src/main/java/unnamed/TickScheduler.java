/*
 * Posts MSG_TICK to a MessageHandler built in the constructor, which calls onTick on the callback
 * given then.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class TickScheduler {
	public static final int MSG_TICK = 1;
	public TickScheduler(ErrorCallback lt){
		this.callback = lt;
		handler = new MessageHandler(this, callback);
	}
	Handler handler;
	ErrorCallback callback;
	
	public void sendTick(){
		Message m = new Message();
		m.what = MSG_TICK;
		handler.sendMessage(m);
	}
}
