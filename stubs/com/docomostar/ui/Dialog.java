// Stand-in for the handset's dialog: prints its title and text on one line.
package com.docomostar.ui;

public class Dialog{
	private String title;
	private String text;

	public Dialog(int type, String title){
		this.title = title;
	}

	public void setText(String text){
		this.text = text;
	}

	public void show(){
		System.out.println(title + "：" + text);
	}
}
