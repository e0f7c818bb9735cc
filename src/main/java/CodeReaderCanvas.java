/*
 * Runs its own redraw-and-poll loop, painting a menu and the last result directly and locking the
 * graphics during painting. When keys 1 to 4 are pressed, it sets the reader's code type for that
 * key and reads. processEvent only records the key, and the loop consumes it.
 */
import com.docomostar.device.CodeReader;
import com.docomostar.ui.Canvas;
import com.docomostar.ui.Dialog;
import com.docomostar.ui.Graphics;

public class CodeReaderCanvas extends Canvas implements Runnable{
	/**
	 * Holds the pending key; -999 means none. Written by processEvent, read and reset by run.
	 */
	private volatile int keyEvent = -999;

	public void run(){
		Graphics g = getGraphics();
		String result = "";

		// The single reader from index 0 is reused for every scan.
		CodeReader cr = CodeReader.getCodeReader(0);

		while(true){
		g.lock();
		// 7: white, 0: black
		g.setColor(Graphics.getColorOfName(7));
		g.fillRect(0,0, getWidth(), getHeight());
		g.setColor(Graphics.getColorOfName(0));
		g.drawString("1キー：JANコード(13桁)", 0, 24);
		g.drawString("2キー：JANコード(8桁)", 0, 48);
		g.drawString("3キー：QRコード", 0, 72);
		g.drawString("4キー：自動でコード種別を識別", 0, 96);
		// result survives across passes, so a read stays shown until another read replaces or
		// clears it.
		g.drawString("結果："+result, 0, 120);
		g.unlock(true);

		// The reset makes each press trigger at most one read and discards any key other than 1 to
		// 4.
		int key = keyEvent;
		keyEvent=-999;

		// key 1: JAN 13-digit
		if( key== 1){
			try{
				cr.setCode( 2 );
				cr.read();

				int resultType = cr.getResultType();
				// Only result types 1, 2 or 3 produce a string; any other type blanks the result.
				if( resultType == 2 || resultType == 1 || resultType == 3){
					result = cr.getString();
				}else{
					result = "";
				}

			}catch(Exception e){
				showDialog("読み取り失敗");
			}
		// key 2: JAN 8-digit
		}else if( key == 2 ){
			try{
				cr.setCode(1);
				cr.read();

				int resultType = cr.getResultType();
				if( resultType == 2 || resultType == 1 || resultType == 3){
					result = cr.getString();
				}else{
					result = "";
				}

			}catch(Exception e){
				showDialog("読み取り失敗");
			}
		// key 3: QR code
		}else if( key == 3 ){
			try{
				cr.setCode( 3 );
				cr.read();

				int resultType = cr.getResultType();
				if( resultType == 2 || resultType == 1 || resultType == 3){
					result = cr.getString();
				}else{
					result = "";
				}

			}catch(Exception e){
				showDialog("読み取り失敗");
			}
		// key 4: detect code type automatically
		}else if( key == 4 ){
			try{
				cr.setCode( 0 );
				cr.read();

				int resultType = cr.getResultType();
				if( resultType == 2 || resultType == 1 || resultType == 3){
					result = cr.getString();
				}else{
					result = "";
				}

			}catch(Exception e){
				showDialog("読み取り失敗");
			}
		}

		try{
			Thread.sleep(100);
		}catch(Exception e){}
		}
	}

	void showDialog( String s ){
		// 2: error dialog
		Dialog dialog = new Dialog( 2, "エラー" );
		dialog.setText(s);
		dialog.show();
	}

	public void processEvent(int type, int param){
		// 0: key pressed
		if( type == 0 ){
			keyEvent = param;
		}
	}

	public void paint(Graphics g){

	}


}
