package com.bridetor.gx;
import org.junit.Test;
public class AccScratchTest extends AppTestBase {
	@Test public void t() {
		try { startApp(); } catch (Throwable e) { e.printStackTrace(System.out); }
		System.out.println("CURRENT " + current() + " dialog=" + dialogMessage() + " toast=" + toast());
	}
}
