// Device stand-in: a phone for the tests and the start. Robolectric builds MainActivity; this plays
// the GL thread that Robolectric lacks (the surface created and sized 800 x 480, then each frame with
// Robolectric's clock advanced, the main looper idled after it) and touches the game view.
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.velvinor.nights.scary.game.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class Phone {
	/** Seconds of one frame. */
	public static final float STEP = 0.1f;
	/** The sprites that the last frame drew and the texts that it wrote. */
	public static final List<Sprite> drawn = new ArrayList<Sprite>();
	public static final List<String> texts = new ArrayList<String>();
	/** Every sound played since the launch. */
	public static final List<Sound> sounds = new ArrayList<Sound>();

	/** A GL that draws nothing and answers defaults. */
	private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> method.getReturnType() == void.class ? null
					: Array.get(Array.newInstance(method.getReturnType(), 1), 0));

	public final MainActivity activity;
	public final View view;
	private final AndroidGraphics graphics;

	/** Each sound lasts an hour to Robolectric: a short looping one kept its media player busy forever. */
	public Phone() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		GdxNativesLoader.disableNativesLoading = true;
		sounds.clear();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		graphics = (AndroidGraphics) Gdx.graphics;
		view = graphics.getView();
		graphics.onSurfaceCreated(GL, null);
		graphics.onSurfaceChanged(GL, 800, 480);
	}

	public void frame(float seconds) {
		ShadowSystemClock.advanceBy(Duration.ofMillis(Math.round(seconds * 1000)));
		drawn.clear();
		texts.clear();
		graphics.onDrawFrame(GL);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Frames of STEP seconds at most, for that long. */
	public void play(float seconds) {
		int frames = Math.max(1, (int) Math.ceil(seconds / STEP - 1e-3));
		for (int i = 0; i < frames; i++) frame(seconds / frames);
	}

	/** A tap at a point of the screen, y from the top. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frame(STEP);
	}

	public void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		frame(STEP);
		touch(MotionEvent.ACTION_MOVE, x2, y2);
		frame(STEP);
		touch(MotionEvent.ACTION_UP, x2, y2);
		frame(STEP);
	}

	/** BACK held for that long, then released. */
	public void back(float seconds) {
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		play(seconds);
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frame(STEP);
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/** One step of the start: wait S, tap X Y, drag X1 Y1 X2 Y2 or back. */
	public void step(String step) {
		String[] words = step.trim().split("\\s+");
		float[] n = new float[words.length - 1];
		for (int i = 1; i < words.length; i++) n[i - 1] = Float.parseFloat(words[i]);
		switch (words[0]) {
		case "wait": play(n[0]); break;
		case "tap": tap(n[0], n[1]); break;
		case "drag": drag(n[0], n[1], n[2], n[3]); break;
		case "back": back(STEP); break;
		default: throw new IllegalArgumentException("unknown step: " + step);
		}
	}

	/** The names of the pictures that the last frame drew, as the game names them. */
	public static List<String> pictures() {
		List<String> names = new ArrayList<String>();
		for (Sprite sprite : drawn) names.add(name(sprite));
		return names;
	}

	public static String name(Sprite sprite) {
		String path = ((FileTextureData) sprite.getTexture().getTextureData()).getFileHandle().path();
		return path.substring("data/".length(), path.length() - ".png".length());
	}
}
