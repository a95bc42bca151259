/*
 * Draws a single-line text input and collects typed characters into value. Focus is decided while
 * drawing: a mouse press inside the box during createTextField activates it and shows a caret, a
 * press outside deactivates it, and keyPressedListener edits value only while active. Password
 * mode shows one star per typed character instead of the text.
 */
package quavibex.gui;

import processing.core.PApplet;

public class TextField {
	
	private String value = "";
	private String passwordStars = "";
	private String textHint = "";
	/**
	 * Holds "|" only while the field is active; it is appended after the value but not shown over
	 * a hint or in password mode.
	 */
	private String caret = "";
	private boolean passwordMode = false, textActive = false;

	private float fontSize = 12;
	private int backgroundColor = 255, textColor = 30, HintColor = 160, borderColor = 210, selectedTextColor;
	private float w = 170, h = 25;
	private float x = 0, y = 0;
	private int xAlign = PApplet.LEFT;

	public TextField(PApplet p) 
	{
		selectedTextColor = p.color(3,147,255);
	}

	public void createTextField(PApplet p, float x, float y) {
		
		this.x = x;
		this.y = y;

		p.fill(backgroundColor);
		p.stroke(borderColor);
		p.strokeWeight(1);
				
		if(p.mousePressed && p.mouseX >= this.x && p.mouseX <= this.x+w &&
		   p.mouseY >= this.y && p.mouseY <= this.y+h) {
			textActive = true;
			caret = "|";
		} else if(p.mousePressed && (p.mouseX < this.x || p.mouseX > this.x+w ||
				   p.mouseY < this.y || p.mouseY > this.y+h)){
			textActive = false;
			caret = "";
		}
		
		if (textActive){
			p.stroke(selectedTextColor,150);
			p.strokeWeight(1.8f);
		}
		
		p.rect(this.x,this.y,w,h,3);
		
		p.fill(180,40);
		p.noStroke();
		
		p.rect(this.x,this.y+1,w,2.8f,3,3,0,0);

		p.textSize(fontSize);
		// An empty value shows the hint centred whatever the alignment, so the caret is not drawn
		// until something is typed.
		if(value.length()<=0) {
			p.fill(HintColor);
			p.textAlign(PApplet.CENTER);
			p.text(textHint, this.x, this.y+3, w-8, h);}
		else {
			p.fill(textColor);
			p.textAlign(xAlign);
			
			// Right alignment shows the plain value, but never in password mode.
			if(xAlign==PApplet.RIGHT && !passwordMode)
				p.text(value+caret, this.x, this.y+3, w-8, h);
			else if(passwordMode) {
				// This size is left set on the sketch after drawing; the next createTextField call
				// restores fontSize at its start.
				p.textSize(19);
				p.text(passwordStars, this.x+5, this.y+3, w-8, h); }
			else
				p.text(value+caret, this.x+5, this.y+3, w-8, h);
		}
	}

	public void setWidth(float width) {	w = width;	}

	public void setHeight(float height) {	h = height;	}

	public void setHint(String hint) {	textHint = hint; }
	
	public void setAlignment(int alignment) {	xAlign = alignment; }

	public void setBackgroundColor(int Color) {	backgroundColor = Color; }

	public void setTextColor(int Color) {  	textColor = Color; }
	
	public void setHintColor(int Color) {  	HintColor = Color; }

	public void setTextSize(float size) {  	fontSize = size; }

	public void setBorderColor(int Color) {    	borderColor = Color; }
	
	public void setSelectedTextViewColor(int Color) {   	selectedTextColor = Color; }

	public void setToPasswordMode() {   	passwordMode = true; xAlign = PApplet.CENTER; }
	
	public void setToEmptyValue() {   	value = ""; passwordStars = ""; }
	
	/**
	 * Call from the sketch's keyPressed; it acts on the key and keyCode current at that moment and
	 * does nothing unless the last draw left the field active.
	 */
	public void keyPressedListener(PApplet p) {

		if(textActive) {
			// ignore backspace, enter, shift and caps lock as text input, and control and coded keys
			// (Tab, Delete, and arrows, Ctrl and Alt, whose key is CODED 0xFFFF)
			if(p.keyCode != 8 && p.keyCode != 10 && p.keyCode != 16 && p.keyCode != 20
					&& p.key >= ' ' && p.key != 127 && p.key != 0xFFFF){
				// passwordStars grows and shrinks with value so their lengths match.
				// setToEmptyValue clears both.
				if(passwordMode) passwordStars+="*";
				value+=p.key;
			}

			// Backspace on an empty value changes nothing; each call removes at most one
			// character.
			if(p.keyCode == 8 && value.length()>0) {
				value=value.substring(0, value.length()-1); }

			if(passwordMode && p.keyCode == 8 && passwordStars.length()>0) {
				passwordStars=passwordStars.substring(0, passwordStars.length()-1); }
		}
	}

	public String getValue() {  	    return value;	}

}
