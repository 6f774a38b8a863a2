package lanvovio;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * Definice toolbaru
 */

public class ControlPanel extends Panel {
	public static Color clrBk = new Color( 0xcf, 0xe1, 0xef );
	public static Color clrFore = new Color( 0, 0, 0 );
	
	BorderLayout borderLayout = new BorderLayout();
	Panel buttonPanel = new Panel();
	FlowLayout buttonPanelLayout = new FlowLayout();
	Button btnStart = new Button("Start");
	Button btnStop = new Button("Stop");
	Button btnReset = new Button("Restart");
	Label zpomaleniLabel = new Label();
	Scrollbar rychlostBar = new Scrollbar();
	Panel controlsPanel = new Panel();
	VerticalFlowLayout controlsPanelLayout = new VerticalFlowLayout();
	Panel dataPanel = new Panel();
	VerticalFlowLayout dataPanelLayout = new VerticalFlowLayout();
	Label stopaLabel = new Label();
	TextField stopaField = new TextField();
	Label ubytekLabel = new Label();
	TextField ubytekField = new TextField();
	Label vahaLabel = new Label();
	TextField vahaField = new TextField();
	Panel miscPanel = new Panel();
	VerticalFlowLayout miscPanelLayout = new VerticalFlowLayout();
	
	public ControlPanel() {
		try {
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	private void jbInit() throws Exception {
		// Ovládací prvky
        this.setLayout(borderLayout);
        
        // Ovládací panel
        buttonPanel.setLayout(buttonPanelLayout);
        buttonPanelLayout.setAlignment(FlowLayout.LEFT);
        buttonPanelLayout.setHgap(5);
        buttonPanelLayout.setVgap(5);
        // Fields are read before starting, so the new limits apply to the run that starts here.
        btnStart.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							readFieldsData();
							Data.gApp.startVypocet();
						}
					});
        btnStop.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							Data.gApp.stopVypocet();
						}
					});
        // Restart also reads the fields first, for the same reason as Start.
        btnReset.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							readFieldsData();
							Data.gApp.restartVypocet();
						}
					});
        buttonPanel.add(btnStart);
        buttonPanel.add(btnStop);
        buttonPanel.add(btnReset);
        
        // Panel s volbami
        controlsPanel.setLayout(controlsPanelLayout);
        
        // Data panel
        dataPanel.setLayout(dataPanelLayout);
        dataPanelLayout.setHgap(5);
        dataPanelLayout.setVgap(0);
        
        stopaField.setForeground(Color.black);
        stopaField.setBackground(Color.white);
        stopaField.setColumns(3);
        stopaLabel.setText("Délka stopy");
        
        ubytekField.setForeground(Color.black);
        ubytekField.setBackground(Color.white);
        ubytekField.setColumns(3);
        ubytekLabel.setText("Úbytek stopy [%]");
        
        vahaField.setForeground(Color.black);
        vahaField.setBackground(Color.white);
        vahaField.setColumns(3);
        vahaLabel.setText("Intensita stopy [%]");
        
        dataPanel.add(stopaLabel);
        dataPanel.add(stopaField);
        dataPanel.add(vahaLabel);
        dataPanel.add(vahaField);
        dataPanel.add(ubytekLabel);
        dataPanel.add(ubytekField);
        
        // Ostatní nastavení
        miscPanel.setLayout(miscPanelLayout);
        miscPanelLayout.setHgap(5);
        miscPanelLayout.setVgap(0);
        
        zpomaleniLabel.setText("Rychlost animace");
        rychlostBar.setOrientation(Scrollbar.HORIZONTAL);
        // The range runs 0..100 because the maximum 101 minus the visible amount 1 is 100. This
        // matches the 100 - value mapping to the delay.
        rychlostBar.setValues(0, 1, 0, 101);
        
        miscPanel.add(zpomaleniLabel);
        miscPanel.add(rychlostBar);
        
        // Zkompiluj
        controlsPanel.add(dataPanel, null);
        controlsPanel.add(miscPanel, null);
        this.add(buttonPanel, BorderLayout.NORTH);
        this.add(controlsPanel, BorderLayout.CENTER);
        
}

	/**
	 * Applies colours and fonts, loads the current values into the fields, sets which controls are
	 * enabled, and lays the panel out again.
	 */
	public void updateSettings() {
		// Barvièky
		this.setBackground(clrBk);
		this.setForeground(clrFore);
		
		// Fonty
		final int nSize=10;
		zpomaleniLabel.setFont(new Font("SansSerif", Font.PLAIN, nSize));
		stopaLabel.setFont(new Font("SansSerif", Font.PLAIN, nSize));
		stopaField.setFont(new Font("SansSerif", Font.PLAIN, nSize));
		ubytekLabel.setFont(new Font("SansSerif", Font.PLAIN, nSize));
		ubytekField.setFont(new Font("SansSerif", Font.PLAIN, nSize));
		vahaLabel.setFont(new Font("SansSerif", Font.PLAIN, nSize));
		vahaField.setFont(new Font("SansSerif", Font.PLAIN, nSize));
		
		// Hodnoty
		updateFieldsData();
		updateControlsEnable();

		validate();
	}
	
	/**
	 * Data fields can be edited only while stopped. The speed bar can also change during a pause.
	 * While running and not paused, Start shows "Pauza".
	 */
	public void updateControlsEnable() {
		boolean bEnable = !Data.gApp.isRunning();
		boolean bEnablePausa = (!Data.gApp.isRunning()) || (Data.gApp.isPausa());
		
		btnStart.setLabel(Data.gApp.isRunning() && !Data.gApp.isPausa()?"Pauza":"Start");
		rychlostBar.setEnabled(bEnablePausa);
		stopaField.setEnabled(bEnable);
		ubytekField.setEnabled(bEnable);
		vahaField.setEnabled(bEnable);
	}
	
	public void updateFieldsData() {
		// Posuvník ukazuje rychlost, data drží zpomalení
		rychlostBar.setValue(100 - Data.gnZpomaleniAnimace);
		stopaField.setText(Integer.toString(Mravenec.nStopaDelka));
		// Fractions are shown as whole percentages, for example 0.04 shows as 4.
		ubytekField.setText(Integer.toString((int)Math.round(Policko.dFeroUbytek*100)));
		vahaField.setText(Integer.toString((int)Math.round(Policko.dFeroVaha*100)));
	}
	
	/**
	 * Reads and clamps every input, then writes the clamped values back, so the fields show what
	 * was actually used.
	 */
	public void readFieldsData() {
		Data.gnZpomaleniAnimace = 100 - rychlostBar.getValue();
		Mravenec.nStopaDelka = getpInputValue(stopaField, 1, 100, 15);
		// The percentage becomes a fraction, for example 50 gives 0.5; the clamp to 1..99 keeps it
		// in 0.01..0.99.
		Policko.dFeroVaha = getpInputValue(vahaField, 1, 99, 50) / 100.0;
		Policko.dFeroUbytek = getpInputValue(ubytekField, 1, 99, 4) / 100.0;
		
		// Aktualizuj výpis
		updateFieldsData();
	}
	
	/**
	 * Text that does not parse, including empty text, falls back to nDefault. The result is then
	 * clamped to nMin..nMax, so a non-numeric entry with a default out of range is clamped too.
	 */
	protected int getpInputValue(TextField field, int nMin, int nMax, int nDefault) {
		int nValue = nDefault;
		String data = field.getText();
		try {
			nValue = Integer.valueOf(data).intValue();
		} catch(NumberFormatException ex) {
			nValue = nDefault;
		}
		
		// Limitni
		if (nValue < nMin) nValue = nMin;
		if (nValue > nMax) nValue = nMax;
		return nValue;
	}
}
