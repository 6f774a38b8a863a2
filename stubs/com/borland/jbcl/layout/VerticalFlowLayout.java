package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

/**
 * Stand-in for JBuilder's JBCL VerticalFlowLayout, which no registry serves. It lays the
 * components of a container one under another at their preferred sizes, left-aligned and
 * separated by the vertical gap, with the horizontal gap as the left and right margin.
 */
public class VerticalFlowLayout extends FlowLayout {

	public void layoutContainer(Container target) {
		synchronized (target.getTreeLock()) {
			Insets insets = target.getInsets();
			int y = insets.top + getVgap();
			for (Component c : target.getComponents()) {
				if (c.isVisible()) {
					Dimension d = c.getPreferredSize();
					c.setBounds(insets.left + getHgap(), y, d.width, d.height);
					y += d.height + getVgap();
				}
			}
		}
	}

	public Dimension preferredLayoutSize(Container target) {
		return layoutSize(target, true);
	}

	public Dimension minimumLayoutSize(Container target) {
		return layoutSize(target, false);
	}

	private Dimension layoutSize(Container target, boolean bPreferred) {
		synchronized (target.getTreeLock()) {
			Insets insets = target.getInsets();
			int width = 0;
			int height = getVgap();
			for (Component c : target.getComponents()) {
				if (c.isVisible()) {
					Dimension d = bPreferred ? c.getPreferredSize() : c.getMinimumSize();
					width = Math.max(width, d.width);
					height += d.height + getVgap();
				}
			}
			return new Dimension(insets.left + insets.right + width + 2 * getHgap(),
					insets.top + insets.bottom + height);
		}
	}
}
