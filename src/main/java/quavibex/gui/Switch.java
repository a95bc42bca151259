/*
 * Draws a pill-shaped toggle switch scaled from one size value and flips its state on clicks.
 * createSwitch sets the bounds that mousePressedListener tests, so it should run before the
 * listener for clicks to use the current bounds.
 */
package quavibex.gui;

import processing.core.PApplet;

public class Switch {

	private boolean isPressed = false;
	private float x = 0, y = 0;
	private float size = 0, rectWidth = 0, rectHight = 0, ellipseMoving = 0;
	private int onColor, offColor, switchColor;

	public Switch(PApplet p) {
		onColor = p.color(0,158,252);
		offColor = p.color(200);
		switchColor = offColor;
	}

	public void createSwitch(PApplet p, float x,float y,float size) {
		this.x = x; this.y = y;  this.size = size;
		// With size 20 the track is about 33.1 by 19 pixels and the knob, a circle of diameter
		// size, slides about 13.1 pixels to the right when on.
		rectWidth = 165.38f*size/100;
		rectHight = 95*size/100;
		ellipseMoving = rectWidth - size;
		
		if (!isPressed) {
			ellipseMoving = 0;
			switchColor = offColor;	} 
		else{
			ellipseMoving = rectWidth - size;
			switchColor = onColor;
		}

		p.smooth();
		p.noStroke();
		p.fill(switchColor);
		p.rect(this.x, this.y, rectWidth, rectHight,100);
		p.stroke(switchColor);
		p.fill(255);
		p.strokeWeight(size*6/100);
		p.ellipseMode(PApplet.CORNER);
		p.ellipse(this.x+ellipseMoving, this.y-(size*2.5f/100), size, size);

	}
	
	public void mousePressedListener(PApplet p){
		// The on and off hit boxes each reach half a knob past the track on the side where the
		// knob sits.
		if (isPressed ){
			if( p.mouseX >= this.x &&
				p.mouseX <= this.x + rectWidth + size/2 &&
				p.mouseY >= this.y + rectHight/2-size/2 &&
				p.mouseY <= this.y + rectHight/2+size/2 )
			{ isPressed = false; }
		}

		else if (!isPressed){
			if( p.mouseX >= this.x - size/2 &&
				p.mouseX <= this.x + rectWidth &&
				p.mouseY >= this.y + rectHight/2-size/2 &&
				p.mouseY <= this.y + rectHight/2+size/2 ){
					isPressed = true;}
		}
	}

	public boolean getValue() {    return isPressed;   }

	public void setOnColor(int c) {     onColor = c;   }

	public void setOffColor(int c) {     offColor = c;   }

}
