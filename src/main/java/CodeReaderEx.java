/*
 * Shows the scanning canvas, then starts its loop on a new thread.
 */
import com.docomostar.StarApplication;
import com.docomostar.ui.Display;

public class CodeReaderEx extends StarApplication{

	public void started(int reason){

		CodeReaderCanvas cv = new CodeReaderCanvas();
		Display.setCurrent(cv);

		Thread t = new Thread(cv);
		t.start();

		}
	}
