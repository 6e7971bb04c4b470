// Device stand-in: the start. It launches the game on the phone and plays the steps given in
// -Dsteps, separated by commas, printing after each what the screen shows.
package phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() {
		Phone phone = new Phone();
		for (String step : System.getProperty("steps", "wait 1").split(",")) {
			phone.step(step);
			System.out.println(step.trim() + " -> pictures " + Phone.pictures() + ", texts " + Phone.texts);
		}
	}
}
