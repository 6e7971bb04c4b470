// Device stand-in: Robolectric shadows for the libGDX natives that the game reaches, as no libGDX
// native library loads here, and records of what each frame draws, writes and plays.
package phone;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.BufferUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

public class Shadows {

	/** Decodes a picture with javax.imageio into RGBA8888 pixels. */
	@Implements(value = Gdx2DPixmap.class, isInAndroidSdk = false)
	public static class Pixmap {
		@Implementation
		protected static ByteBuffer load(long[] nativeData, byte[] buffer, int offset, int len, int requestedFormat)
				throws IOException {
			BufferedImage image = ImageIO.read(new ByteArrayInputStream(buffer, offset, len));
			nativeData[0] = 1;
			nativeData[1] = image.getWidth();
			nativeData[2] = image.getHeight();
			// requestedFormat is ignored and RGBA8888 is always reported; libGDX's native loader
			// converts to the requested format when one is given.
			nativeData[3] = Gdx2DPixmap.GDX2D_FORMAT_RGBA8888;
			// Only the picture's size is kept: the buffer stays zeroed, while libGDX's native
			// loader fills it with the decoded pixels.
			return ByteBuffer.allocateDirect(image.getWidth() * image.getHeight() * 4);
		}
	}

	@Implements(value = BufferUtils.class, isInAndroidSdk = false)
	public static class Buffers {
		@Implementation
		protected static ByteBuffer newDisposableByteBuffer(int numBytes) {
			return ByteBuffer.allocateDirect(numBytes);
		}
	}

	/** Keeps a copy of each sprite drawn, with its place and colour. */
	@Implements(value = Sprite.class, isInAndroidSdk = false)
	public static class Drawn {
		@RealObject
		Sprite real;

		@Implementation
		public void draw(SpriteBatch batch) {
			Phone.drawn.add(new Sprite(real));
			batch.draw(real.getTexture(), real.getVertices(), 0, 20);
		}
	}

	@Implements(value = BitmapFont.class, isInAndroidSdk = false)
	public static class Written {
		@RealObject
		BitmapFont real;

		@Implementation
		public BitmapFont.TextBounds draw(SpriteBatch batch, CharSequence text, float x, float y) {
			Phone.texts.add(text.toString());
			return real.draw(batch, text, x, y, 0, text.length());
		}
	}

	@Implements(className = "com.badlogic.gdx.backends.android.AndroidSound", isInAndroidSdk = false)
	public static class Played {
		@RealObject
		Sound real;

		@Implementation
		public long play() {
			Phone.sounds.add(real);
			return real.play(1);
		}
	}
}
