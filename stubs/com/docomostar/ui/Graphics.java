// Stand-in for the handset's graphics: a frame's strings go to standard output as lines.
package com.docomostar.ui;

public class Graphics{
	private StringBuilder frame = new StringBuilder();
	private String last = "";

	public static int getColorOfName(int name){
		return name;
	}

	public void setColor(int color){
	}

	public void fillRect(int x, int y, int width, int height){
	}

	public void lock(){
		frame.setLength(0);
	}

	public void drawString(String s, int x, int y){
		frame.append(s).append('\n');
	}

	public void unlock(boolean forced){
		// a frame that did not change is not printed again
		String s = frame.toString();
		if(!s.equals(last)){
			last = s;
			System.out.print(last);
			System.out.flush();
		}
	}
}
