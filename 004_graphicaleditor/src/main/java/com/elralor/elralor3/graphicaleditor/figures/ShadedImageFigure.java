package com.elralor.elralor3.graphicaleditor.figures;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

/***
 * A Figure that shows an image half transparent, scaled to its bounds.
 */
public class ShadedImageFigure extends Figure
{
	
	private final Image img;
	
	public ShadedImageFigure(Image img)
	{
		this.img = img;
	}
	
	@Override
	public void paint(Graphics g)
	{
		// We use alpha to shade the image:
		g.pushState();
		// 128 out of 255 gives roughly half opacity. pushState and popState stop this alpha from
		// leaking into later painting.
		g.setAlpha(128);
		// The source is the whole image, scaled to fit the figure bounds.
		Rectangle srcRect = new Rectangle(img.getImageData().x, img.getImageData().y, img.getImageData().width, img.getImageData().height);
		g.drawImage(img, srcRect, getBounds());
		g.popState();
	}
	
}
