package mivinix.ui;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionListener;

import mivinix.util.ResourceHandler;

/**
 * Non-modal dialog with a text, a progress bar and, when cancellable, a Cancel button. It may be
 * shown and updated from a worker thread: setVisible(true) does not block.
 */
public class ProgressBarDialog extends java.awt.Dialog
{
	private static final long serialVersionUID = 1L;

	private final Button cancel;
	private int percent = 0;

	private final Canvas bar = new Canvas()
	{
		private static final long serialVersionUID = 1L;

		public void paint(Graphics g)
		{
			g.setColor(Color.blue);
			g.fillRect(0, 0, getWidth() * percent / 100, getHeight());
			g.setColor(Color.black);
			g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
		}
	};

	public ProgressBarDialog(Frame owner, String title, String label, boolean cancellable)
	{
		super(owner, title, false);
		setLayout(new BorderLayout(5, 5));
		add(new Label(label), BorderLayout.NORTH);
		bar.setPreferredSize(new Dimension(300, 20));
		add(bar, BorderLayout.CENTER);
		cancel = new Button(new ResourceHandler("mivinix.util.AllRsc").getResourceString("CANCEL"));
		if (cancellable)
		{
			Panel south = new Panel();
			south.add(cancel);
			add(south, BorderLayout.SOUTH);
		}
		pack();
		setLocationRelativeTo(owner);
	}

	/**
	 * The Cancel button fires the listener.
	 */
	public void addActionListener(ActionListener l)
	{
		cancel.addActionListener(l);
	}

	public void setPercent(int percent)
	{
		this.percent = percent;
		bar.repaint();
	}
}
