/*
 * Draws a rounded push button with a text label each time createButton runs, and records clicks on
 * it. createButton stores the position and width that mousePressedListener hit-tests against, so
 * it should run before the listener. A press inside those bounds sets isPressed, which getValue
 * returns until a draw that sees the mouse released.
 */
package quavibex.gui;

import processing.core.PApplet;

public class Button
{
	private int backgroundColor = 245;
	private int textColor = 90;  
	private int topLeft = 3, topRight = 3, bottomLeft= 3, bottomRight = 3;
	private boolean shadow = false;
	private boolean isPressed = false;
	private float x = 0, y = 0;
	private float w = 16, h = 26, fixedWidth = 0;
	private float fontSize = 13;

	public Button(PApplet p) 
	{
	}
			
	public void createButton(PApplet p, float x, float y, String text)
	{
		p.smooth();
		this.x = x;
		this.y = y;
		p.textAlign(PApplet.CENTER,PApplet.CENTER);
		p.textSize(fontSize);
		// The label sets the width unless setWidth gave a non-zero width; e.g. a 40-pixel label
		// gives w = 56, and every rectangle and hit test adds 15 more, so 71 pixels are clickable.
		if (fixedWidth == 0) w = p.textWidth(text)+16; else w = fixedWidth;
		
		if (shadow)
		{			
			p.fill(30,50);
			p.rect(this.x+1,this.y+1,w+16.5f,h+1.5f,topLeft,topRight,bottomRight,bottomLeft);
		}

		p.noStroke();
		p.fill(210);
		p.rect(this.x,this.y,w+15,h,topLeft,topRight,bottomRight,bottomLeft);
		
		p.stroke(160);
		p.strokeWeight(.5f);
		p.fill(backgroundColor);
			
		if(p.mousePressed && p.mouseX >= this.x && 
				p.mouseX <= this.x+w+15 && p.mouseY >= this.y && 
				p.mouseY <= this.y+h){
			p.stroke(3,147,255,150);
			p.strokeWeight(2);
		}
		
		
		p.rect(this.x,this.y,w+15,h,topLeft,topRight,bottomRight,bottomLeft);
		p.noStroke();

		// The lighter top-half highlight is drawn only for the default background with top corners
		// of 3 or less.
		if (backgroundColor==245 && topLeft<=3 && topRight<=3)
		{
			p.fill(250);
			p.rect(this.x+2,this.y+1,w+12,(h/2)-1,topLeft,topRight,0,0);
		}
		
		if (p.mouseX >= this.x && p.mouseX <= this.x+w+15 && p.mouseY >= this.y && p.mouseY <= this.y+h)
		{
			p.fill(0,15);
			p.rect(this.x+1,this.y+1,w+14,h-1,topLeft,topRight,bottomRight,bottomLeft);
		}

		p.fill(textColor);
		p.text(text, this.x+8, this.y+(h/(fontSize+26))-fontSize/3, w-2, h);
		p.textAlign(PApplet.LEFT);
		p.textSize(13);

	    // Clears the press once the mouse is up, so getValue reads true from the press until the
	    // first draw after release.
	    if(!p.mousePressed && isPressed) {
	        isPressed = false;
	    }
	}

	public void setBackgroundColor(int color) 
	{
		backgroundColor = color;
	}
	
	public void setShadow(boolean s)
	{
		shadow = s;
	}
	
	public void setTextColor(int color)
	{
		textColor = color;
	}

	public void setWidth(float w)
	{
		fixedWidth = w;
	}
		
	public void setHieght(float h)
	{
		this.h = h;
	}

	public void setTextSize(float size)
	{
		fontSize = size;
	}
	
	public void setRoundCorners(int tl, int tr,int br,int bl)
	{
		topLeft = tl;
		topRight = tr;
		bottomRight = br;
		bottomLeft = bl;
	}
	
	public void mousePressedListener(PApplet p){
	    if(p.mouseX >= this.x && 
	       p.mouseX <= this.x+this.w+15 && p.mouseY >= this.y && 
	       p.mouseY <= this.y+h) 
	       isPressed = true;
	}


	public boolean getValue() {
		return isPressed;
	}

}
