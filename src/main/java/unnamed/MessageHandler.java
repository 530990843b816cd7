/*
 * Runs callback.onTick for each message whose what is 1, on the thread whose Looper was current at
 * construction; other messages are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class MessageHandler extends Handler
{	
	final TickScheduler owner;
	final ErrorCallback callback;
	
	MessageHandler(TickScheduler owner, ErrorCallback callback) {
		super();
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void handleMessage(Message message)
	{
		switch(message.what)
		{
		case 1:
			callback.onTick();
			break;
		default:
			break;
		}
		super.handleMessage(message);
	}
}
