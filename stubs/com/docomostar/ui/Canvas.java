// Stand-in for the handset's canvas, a fixed 240 by 240 screen.
package com.docomostar.ui;

public abstract class Canvas{
	private Graphics g = new Graphics();

	public Graphics getGraphics(){
		return g;
	}

	public int getWidth(){
		return 240;
	}

	public int getHeight(){
		return 240;
	}

	public void processEvent(int type, int param){
	}
}
