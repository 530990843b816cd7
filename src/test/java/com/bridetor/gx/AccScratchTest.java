package com.bridetor.gx;
import static org.robolectric.Shadows.shadowOf;
import org.junit.Test;
public class AccScratchTest extends AppTestBase {
	@Test public void t() {
		System.out.println("A " + unnamed.AppUtil.isDoubleClick() + " " + System.currentTimeMillis());
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		System.out.println("B " + unnamed.AppUtil.isDoubleClick() + " " + System.currentTimeMillis());
		System.out.println("C " + unnamed.AppUtil.isDoubleClick() + " " + System.currentTimeMillis());
	}
}
