/*
 * Tests the application's key handling end to end: each check writes a barcode image to the file
 * the stub camera reads, presses a key on the current canvas, and waits for the expected line on
 * captured standard output.
 */
import static org.junit.Assert.assertTrue;

import com.docomostar.ui.Display;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import org.junit.BeforeClass;
import org.junit.Test;

public class CodeReaderExTest{
	private static final Path CAMERA = Path.of("target", "code.png");
	private static final ByteArrayOutputStream SCREEN = new ByteArrayOutputStream();

	@BeforeClass
	public static void start() throws Exception{
		// Both redirections come before started(0), so the stub reader finds the image path and
		// the first printed output is captured.
		System.setProperty("camera", CAMERA.toString());
		System.setOut(new PrintStream(SCREEN, true, "UTF-8"));
		new CodeReaderEx().started(0);
	}

	private static void press(int key, BarcodeFormat format, String code, String expected) throws Exception{
		MatrixToImageWriter.writeToPath(new MultiFormatWriter().encode(code, format, 200, 200), "png", CAMERA);
		// Clearing first keeps output from an earlier press from matching this one.
		SCREEN.reset();
		Display.getCurrent().processEvent(0, key);
		// Polls up to 50 times, 100 ms apart, about five seconds, for output that arrives late.
		for(int i = 0; i < 50 && !SCREEN.toString(StandardCharsets.UTF_8).contains(expected); i++) Thread.sleep(100);
		assertTrue(SCREEN.toString(StandardCharsets.UTF_8), SCREEN.toString(StandardCharsets.UTF_8).contains(expected));
	}

	@Test
	public void keysReadTheirCodeType() throws Exception{
		press(1, BarcodeFormat.EAN_13, "4901234567894", "結果：4901234567894");
		press(2, BarcodeFormat.EAN_8, "49123456", "結果：49123456");
		press(3, BarcodeFormat.QR_CODE, "hello", "結果：hello");
		press(4, BarcodeFormat.EAN_8, "96385074", "結果：96385074");
	}

	@Test
	public void failedReadShowsError() throws Exception{
		press(1, BarcodeFormat.QR_CODE, "hello", "エラー：読み取り失敗");
		press(3, BarcodeFormat.EAN_8, "49123456", "エラー：読み取り失敗");
	}
}
