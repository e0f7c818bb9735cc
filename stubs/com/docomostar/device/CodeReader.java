// Stand-in for the handset's camera code reader: decodes the image file named by -Dcamera with ZXing.
package com.docomostar.device;

import com.google.zxing.*;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import java.io.File;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class CodeReader{
	// code types 0 to 3: any, JAN 8, JAN 13, QR
	private static final BarcodeFormat[] FORMATS = {null, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.QR_CODE};
	private int code;
	private String text;

	public static CodeReader getCodeReader(int id){
		return new CodeReader();
	}

	public void setCode(int code){
		this.code = code;
	}

	public void read() throws Exception{
		LuminanceSource source = new BufferedImageLuminanceSource(ImageIO.read(new File(System.getProperty("camera"))));
		Map<DecodeHintType, Object> hints = code == 0 ? null : Map.of(DecodeHintType.POSSIBLE_FORMATS, List.of(FORMATS[code]));
		text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
	}

	public String getString(){
		return text;
	}

	public int getResultType(){
		// 1: digits, 2: other ASCII text, 3: other text
		return text.matches("[0-9]+") ? 1 : text.matches("\\p{ASCII}*") ? 2 : 3;
	}
}
