/*
 * Draws a circular radio button and latches it on when clicked near its centre. createRadioButton
 * records the centre used by mousePressedListener and draws a ring plus, when on, a filled dot;
 * setRadioGroup then clears the other buttons of a group after a click.
 */
package quavibex.gui;

import processing.core.PApplet;

public class RadioButton {

	private boolean isPressed = false;
	private float size = 15;
	private float rStrokeWeight = 1.8f;
	private float pressDistance = 0;
	private float x = 0, y = 0;
	private int onColor, offColor, btnColor;

	public RadioButton(PApplet p) {
		onColor = p.color(0,158,252);
		offColor = p.color(200);
		btnColor = offColor;
	}

	public void createRadioButton(PApplet p, float x,float y) {
		this.x = x;  this.y = y;
		p.ellipseMode(PApplet.CENTER); 
		p.noFill();
		// The ring uses the colour chosen on the previous draw, since btnColor is only updated
		// below, so a newly switched button's ring changes colour one frame late.
		p.stroke(btnColor);
		p.strokeWeight(rStrokeWeight);
		p.ellipse(this.x, this.y, size, size);   
	
		if (isPressed) {
			btnColor = onColor;
			p.noStroke();
			p.fill(btnColor);
			p.ellipse(this.x, this.y, size*60/100, size*60/100);
		} 
		else {	btnColor = offColor;	} 
	}

	public void mousePressedListener(PApplet p) {
		pressDistance = PApplet.dist(p.mouseX, p.mouseY, x, y);
		// The reach is 1.4 times the diameter, e.g. 21 pixels for the default size 15, well past
		// the 7.5-pixel radius; a click never turns a button off.
		if(pressDistance <= size + size/2.5f && !isPressed){
			isPressed = true;
		}
	}

	public boolean getValue() {   return isPressed; 	    }

	public void setValue(boolean isPressed) {	this.isPressed = isPressed;	}

	public void setSizeToSMALL()  { size = 12.5f; }

	public void setSizeToMEDIUM()  { size = 15f; }

	public void setSizeToLARGE()  { size = 25f; }
	
	public void setSize(float size)  { this.size = size; }
    
	public void setStrokeWeight(float strokeWeight)  {  rStrokeWeight = strokeWeight; }
	
	public void setOnColor(int c) {   onColor = c;	}

	public void setOffColor(int c) {   offColor = c;	}
	
	/**
	 * This reads each button's pressDistance from its last press listener, so call it after all
	 * listeners. Any button clicked within its press listener's reach (1.4 times size) clears every
	 * other one.
	 */
	public static void setRadioGroup(RadioButton[] rb)
	{
		for (int i=0; i<rb.length; i++)
			if(rb[i].pressDistance <= rb[i].size + rb[i].size/2.5f)
				for (int j=0; j<rb.length; j++)
					if(i!=j)
						rb[j].setValue(false);
	}
	
}
