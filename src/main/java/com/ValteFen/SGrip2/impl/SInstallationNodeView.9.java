package com.ValteFen.SGrip2.impl;

import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardNumberInput;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SInstallationNodeView implements SwingInstallationNodeView<SInstallationNodeContribution> {
	public int polyscopeVersionMajor = 5;
	
	private final Style style;
    
	private JPanel createTCP_Payload(String grName, SInstallationNodeContribution contribution, JTextField txtTCP_X, JTextField txtTCP_Y, JTextField txtTCP_Z, 
			JTextField txtTCP_RX, JTextField txtTCP_RY, JTextField txtTCP_RZ, Box box_contentTCP, JCheckBox chbxConfig_OvrwrtTCP) {
		JPanel p4 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		p4.setLayout(new BoxLayout(p4, BoxLayout.Y_AXIS));
		
		Box p4_boxTab = Box.createVerticalBox();
		p4_boxTab.setAlignmentX(Box.LEFT_ALIGNMENT);
		
		Box p4_boxHorOverwrite = Box.createHorizontalBox(); // 1. Zeile: Text und Checkbox
		p4_boxHorOverwrite.setAlignmentX(Box.LEFT_ALIGNMENT);
		
		JLabel AutomaticOverwriteCheck = new JLabel("Change robot TCP configuration");
		chbxConfig_OvrwrtTCP.setFocusable(false);
		chbxConfig_OvrwrtTCP.setSelected(contribution.getChBx_OverwriteTCP());
		contribution.changeTCP();
		contribution.removeTCP(!contribution.getChBx_OverwriteTCP());
		box_contentTCP.setVisible(contribution.getChBx_OverwriteTCP());
		
		String sel;
		if (polyscopeVersionMajor >= 5) {
			sel = "Activate TCP configuration by selecting “Schmalz_TCP“\non Installation > General > TCP and set as default";
		} else {
			sel = "Activate TCP configuration by selecting “Schmalz_TCP“\non Installation > TCP Configuration and set as default";
		}
		
		JFrame frame = new JFrame();
		
		chbxConfig_OvrwrtTCP.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				contribution.setChBx_OverwriteTCP(chbxConfig_OvrwrtTCP.isSelected());
				
				if (chbxConfig_OvrwrtTCP.isSelected()) {
					Object[] stringArray = {"OK"};
					if (grName.equalsIgnoreCase("FQE")) {
						JOptionPane.showOptionDialog(frame, "This option will change TCP configuration.\nValues are listed in documentation chapter: \n“5 Tool Center Point and Center of Gravity“\n \n" + sel,
								"Change TCP configuration",
								JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null, stringArray, stringArray[0] );
					} else {
						JOptionPane.showOptionDialog(frame, "This option will change TCP configuration.\n \n" + sel,
								"Change TCP configuration",
								JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null, stringArray, stringArray[0] );
					}
				}
				update_GripperTCP(contribution);
				contribution.changeTCP();
				contribution.removeTCP(!contribution.getChBx_OverwriteTCP());
				
			}
	    });
		
		p4_boxHorOverwrite.add(AutomaticOverwriteCheck);
		p4_boxHorOverwrite.add(createHorizontalSpacing());
		p4_boxHorOverwrite.add(chbxConfig_OvrwrtTCP);
		
		// Eingabefelder oeffnen beim Anklicken die Zahlentastatur
		txtTCP_X.setHorizontalAlignment(JTextField.CENTER);
		txtTCP_X.setFocusable(false);
		if (polyscopeVersionMajor >= 5)
			txtTCP_X.setPreferredSize(new Dimension(60, 30));
		else
			txtTCP_X.setPreferredSize(new Dimension(42, 30));
		txtTCP_X.setMaximumSize(txtTCP_X.getPreferredSize());
		txtTCP_X.setText(contribution.getMODEL_ConfigTCPx(false));
		txtTCP_X.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent mouseEvent) {
 				KeyboardNumberInput<Double> keyboardInput = contribution.getKeyboardInputTCPx();
				keyboardInput.show(txtTCP_X, contribution.getCallbackForInputTCPx(txtTCP_X));
			}
		});
		txtTCP_Y.setHorizontalAlignment(JTextField.CENTER);
		txtTCP_Y.setFocusable(false);
		if (polyscopeVersionMajor >= 5)
			txtTCP_Y.setPreferredSize(new Dimension(60, 30));
		else
			txtTCP_Y.setPreferredSize(new Dimension(42, 30));
		txtTCP_Y.setMaximumSize(txtTCP_Y.getPreferredSize());
		txtTCP_Y.setText(contribution.getMODEL_ConfigTCPy(false));	
		txtTCP_Y.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent mouseEvent) {
 				KeyboardNumberInput<Double> keyboardInput = contribution.getKeyboardInputTCPy();
				keyboardInput.show(txtTCP_Y, contribution.getCallbackForInputTCPy(txtTCP_Y));
			}
		});
		txtTCP_Z.setHorizontalAlignment(JTextField.CENTER);
		txtTCP_Z.setFocusable(false);
		if (polyscopeVersionMajor >= 5)
			txtTCP_Z.setPreferredSize(new Dimension(60, 30));
		else
			txtTCP_Z.setPreferredSize(new Dimension(42, 30));
		txtTCP_Z.setMaximumSize(txtTCP_Z.getPreferredSize());
		txtTCP_Z.setText(contribution.getMODEL_ConfigTCPz(false));
		txtTCP_Z.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent mouseEvent) {
 				KeyboardNumberInput<Double> keyboardInput = contribution.getKeyboardInputTCPz();
				keyboardInput.show(txtTCP_Z, contribution.getCallbackForInputTCPz(txtTCP_Z));
			}
		});
		txtTCP_RX.setHorizontalAlignment(JTextField.CENTER);
		txtTCP_RX.setFocusable(false);
		if (polyscopeVersionMajor >= 5)
			txtTCP_RX.setPreferredSize(new Dimension(60, 30));
		else
			txtTCP_RX.setPreferredSize(new Dimension(42, 30));
		txtTCP_RX.setMaximumSize(txtTCP_RX.getPreferredSize());
		txtTCP_RX.setText(contribution.getMODEL_ConfigTCPrx(false));
		txtTCP_RX.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent mouseEvent) {
 				KeyboardNumberInput<Double> keyboardInput = contribution.getKeyboardInputTCPRx();
				keyboardInput.show(txtTCP_RX, contribution.getCallbackForInputTCPrx(txtTCP_RX));
			}
		});
		txtTCP_RY.setHorizontalAlignment(JTextField.CENTER);
		txtTCP_RY.setFocusable(false);
		if (polyscopeVersionMajor >= 5)
			txtTCP_RY.setPreferredSize(new Dimension(60, 30));
		else
			txtTCP_RY.setPreferredSize(new Dimension(42, 30));
		txtTCP_RY.setMaximumSize(txtTCP_RY.getPreferredSize());
		txtTCP_RY.setText(contribution.getMODEL_ConfigTCPry(false));
		txtTCP_RY.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent mouseEvent) {
 				KeyboardNumberInput<Double> keyboardInput = contribution.getKeyboardInputTCPRy();
				keyboardInput.show(txtTCP_RY, contribution.getCallbackForInputTCPry(txtTCP_RY));
			}
		});
		txtTCP_RZ.setHorizontalAlignment(JTextField.CENTER);
		txtTCP_RZ.setFocusable(false);
		if (polyscopeVersionMajor >= 5)
			txtTCP_RZ.setPreferredSize(new Dimension(60, 30));
		else
			txtTCP_RZ.setPreferredSize(new Dimension(42, 30));
		txtTCP_RZ.setMaximumSize(txtTCP_RZ.getPreferredSize());
		txtTCP_RZ.setText(contribution.getMODEL_ConfigTCPrz(false));
		txtTCP_RZ.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent mouseEvent) {
 				KeyboardNumberInput<Double> keyboardInput = contribution.getKeyboardInputTCPRz();
				keyboardInput.show(txtTCP_RZ, contribution.getCallbackForInputTCPrz(txtTCP_RZ));
			}
		});
		
		Box box_TCP_Hor1 = Box.createHorizontalBox(); // für obere Zeile TCP
		box_TCP_Hor1.setAlignmentX(Box.LEFT_ALIGNMENT);
		if (polyscopeVersionMajor >= 5)
			box_TCP_Hor1.add(createSpacerhor(0));
		else
			box_TCP_Hor1.add(createSpacerhor(2));
		box_TCP_Hor1.add(createDescriptionNormalTxt("X", false));
		box_TCP_Hor1.add(createHorizontalSpacing());
		box_TCP_Hor1.add(createHorizontalSpacing());
		if (polyscopeVersionMajor >= 5)
			box_TCP_Hor1.add(createSpacerhor(12));
		else
			box_TCP_Hor1.add(createSpacerhor(11));
		box_TCP_Hor1.add(txtTCP_X);
		box_TCP_Hor1.add(createDescriptionNormalTxt(" mm", false));
		box_TCP_Hor1.add(createSpacerhor(25)); // Abstand dazwischen
		box_TCP_Hor1.add(createDescriptionNormalTxt("RX", false));
		box_TCP_Hor1.add(createHorizontalSpacing());
		box_TCP_Hor1.add(createHorizontalSpacing());
		if (polyscopeVersionMajor >= 5)
			box_TCP_Hor1.add(createSpacerhor(1));
		else 
			box_TCP_Hor1.add(createSpacerhor(2));
		box_TCP_Hor1.add(txtTCP_RX);
		box_TCP_Hor1.add(createDescriptionNormalTxt(" rad", false));
		
		Box box_TCP_Hor2 = Box.createHorizontalBox(); // für mittlere Zeile TCP
		box_TCP_Hor2.setAlignmentX(Box.LEFT_ALIGNMENT);
		if (polyscopeVersionMajor >= 5)
			box_TCP_Hor2.add(createSpacerhor(0));
		else
			box_TCP_Hor2.add(createSpacerhor(2));
		box_TCP_Hor2.add(createDescriptionNormalTxt("Y", false));
		box_TCP_Hor2.add(createHorizontalSpacing());
		box_TCP_Hor2.add(createHorizontalSpacing());
		if (polyscopeVersionMajor >= 5)
			box_TCP_Hor2.add(createSpacerhor(14));
		else 
			box_TCP_Hor2.add(createSpacerhor(11));
		box_TCP_Hor2.add(txtTCP_Y);
		box_TCP_Hor2.add(createDescriptionNormalTxt(" mm", false));
		box_TCP_Hor2.add(createSpacerhor(25)); // Abstand dazwischen
		box_TCP_Hor2.add(createDescriptionNormalTxt("RY", false));
		box_TCP_Hor2.add(createHorizontalSpacing());
		box_TCP_Hor2.add(createHorizontalSpacing());
		if (polyscopeVersionMajor >= 5)
			box_TCP_Hor2.add(createSpacerhor(3));
		else 
			box_TCP_Hor2.add(createSpacerhor(2));
		box_TCP_Hor2.add(txtTCP_RY);
		box_TCP_Hor2.add(createDescriptionNormalTxt(" rad", false));
		
		Box box_TCP_Hor3 = Box.createHorizontalBox(); // für untere Zeile TCP
		box_TCP_Hor3.setAlignmentX(Box.LEFT_ALIGNMENT);
		if (polyscopeVersionMajor >= 5)
			box_TCP_Hor3.add(createSpacerhor(0));
		else
			box_TCP_Hor3.add(createSpacerhor(2));
		box_TCP_Hor3.add(createDescriptionNormalTxt("Z", false));
		box_TCP_Hor3.add(createHorizontalSpacing());
		box_TCP_Hor3.add(createHorizontalSpacing());
		if (polyscopeVersionMajor >= 5)
			box_TCP_Hor3.add(createSpacerhor(11));
		else 
			box_TCP_Hor3.add(createSpacerhor(9));
		box_TCP_Hor3.add(txtTCP_Z);
		box_TCP_Hor3.add(createDescriptionNormalTxt(" mm", false));
		box_TCP_Hor3.add(createSpacerhor(25)); // Abstand dazwischen
		box_TCP_Hor3.add(createDescriptionNormalTxt("RZ", false));
		box_TCP_Hor3.add(createHorizontalSpacing());
		box_TCP_Hor3.add(createHorizontalSpacing());
		box_TCP_Hor3.add(txtTCP_RZ);
		box_TCP_Hor3.add(createDescriptionNormalTxt(" rad", false));
	
		Box box_TCP_Vert = Box.createVerticalBox(); // TCP-Zeilen senkrecht staplen
		box_TCP_Vert.setAlignmentX(Box.LEFT_ALIGNMENT);
		box_TCP_Vert.add(box_TCP_Hor1);
		box_TCP_Vert.add(box_TCP_Hor2);
		box_TCP_Vert.add(box_TCP_Hor3);
		
//TCP Titel-Zeile
		JLabel TCP = new JLabel("TCP");
		TCP.setFont(TCP.getFont().deriveFont(Font.BOLD));
		Box box_TCP_Title = Box.createHorizontalBox();
		box_TCP_Title.setAlignmentX(Box.LEFT_ALIGNMENT);
		box_TCP_Title.add(TCP);
		box_TCP_Title.add(createSpacerhor(179));

//Ende TCP Titel-Zeile, alles zusammenfassen
		Box box_TCP_vert_all = Box.createVerticalBox();
		box_TCP_vert_all.setAlignmentX(Box.LEFT_ALIGNMENT);
		box_TCP_vert_all.add(box_TCP_Title);
		box_TCP_vert_all.add(box_TCP_Vert);
		
		Box box_TCP_COG_hor = Box.createHorizontalBox();
		box_TCP_COG_hor.setAlignmentX(Box.LEFT_ALIGNMENT);
		box_TCP_COG_hor.add(box_TCP_vert_all); // TCP
		box_TCP_COG_hor.add(createHorizontalSpacing());
		
		
		if(grName.equalsIgnoreCase("FQE")) {
			p4_boxTab.add(createDescriptionNormalTxt("Values are listed in documentation chapter:",false));	
			p4_boxTab.add(createDescriptionNormalTxt("“5 Tool Center Point and Center of Gravity“",false));				
			p4_boxTab.add(createSpacer(4));	
		} else {
			p4_boxTab.add(createSpacer(5));	
		}
		
		p4_boxTab.add(createSpacer(5));	
		p4_boxTab.add(createSpacer(3));	
		p4_boxTab.add(box_TCP_COG_hor);

		Box boxZoffsetVert = Box.createVerticalBox();
		boxZoffsetVert.setAlignmentX(Box.LEFT_ALIGNMENT);
		
		try {
		    BufferedImage myPicture = ImageIO.read(this.getClass().getResource("/img/TCP_UR-Grafik_240x180.png"));
		    JLabel picLabel = new JLabel(new ImageIcon(myPicture));
		    boxZoffsetVert.add(picLabel);
		} catch (IOException e) {
		    e.printStackTrace();
		}
		
		Box boxHorZoffset = Box.createHorizontalBox();
		boxHorZoffset.setAlignmentX(Box.LEFT_ALIGNMENT);
		boxHorZoffset.add(createDescriptionNormalTxt(" ",false));
		boxZoffsetVert.add(createVerticalSpacing(15));
		boxZoffsetVert.add(boxHorZoffset);
		
		box_contentTCP.setAlignmentX(Box.LEFT_ALIGNMENT);
		box_contentTCP.add(p4_boxTab);
		if (polyscopeVersionMajor >= 5) {
			box_contentTCP.add(createSpacerhor(130)); // Abstand dazwischen
			box_contentTCP.add(boxZoffsetVert);
		}
		
		p4.add(createVerticalSpacing(8));
		p4.add(p4_boxHorOverwrite);
		p4.add(box_contentTCP);

		return p4;
	}

	public void setCONFIG_txtField(String value, JTextField txt) {
		txt.setText(value);
	}
	
	private Component createHorizontalSpacing() {
    	return Box.createRigidArea(new Dimension(style.getHorizontalSpacing(), 0));
    }
	
	private Component createVerticalSpacing(int height) {
    	return Box.createRigidArea(new Dimension(0, height));
    }

}
