package lanvovio;

import java.awt.Graphics;
import java.util.Vector;

public class MravenecArray extends Vector {
	public void draw(Graphics g) {
		for(int i = 0; i < this.size(); i++) {
			Mravenec mravenec = (Mravenec)this.elementAt(i);
			mravenec.draw(g);
		}
	}

	/**
	 * i is not advanced when the ant's state is null, because that marks a dead ant removed from
	 * the list, so the next ant has moved into slot i. A null state left on an ant still in the
	 * list would loop forever.
	 */
	public void onKrok() {
		for(int i = 0; i < this.size(); ) {
			Mravenec mravenec = (Mravenec)this.elementAt(i);
			mravenec.onKrok();
			
			// Neumrel
			if (mravenec.getrStav() != null) {
				i++;
			}
		}
	}
	
	public void onMiniKrok() {
		for(int i = 0; i < this.size(); ) {
			Mravenec mravenec = (Mravenec)this.elementAt(i);
			mravenec.onMiniKrok();
			
			// Neumrel
			if (mravenec.getrStav() != null) {
				i++;
			}
		}
	}
	
	public void addMravenec(Mravenec mravenec) {
		this.addElement(mravenec);
	}
	
	public void removeMravenec(Mravenec mravenec) {
		this.removeElement(mravenec);
	}

}
