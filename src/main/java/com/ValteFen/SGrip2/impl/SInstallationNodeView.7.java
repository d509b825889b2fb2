package com.ValteFen.SGrip2.impl;

import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class SInstallationNodeView implements SwingInstallationNodeView<SInstallationNodeContribution> {
	private final Style style;
	public int polyscopeVersionMajor = 5;


	private JComboBox ioComboBox_DO_Turning = new JComboBox<>();
	private JComboBox ioComboBox_DO2_Turning = new JComboBox<>();
	private JComboBox ioComboBox_DO_SCGHSS_PinLock = new JComboBox<>();
	//SPGB (45°)
	private JCheckBox chbxConfig_TURN_SBPG = new JCheckBox();

	//SPGB (45°)
	private Box boxHorTURN_SBPG = Box.createHorizontalBox();
	private Box boxHorTURN_SBPG_DO = Box.createHorizontalBox();
	private Box boxHorTURN_SBPG_DO2 = Box.createHorizontalBox();
	private Box boxRelease_SBPG = Box.createHorizontalBox();

	// SGM
	private Box boxRelease_SGM = Box.createHorizontalBox();


	// Builds the settings panel for the gripper's digital I/O selection, laying out the suction,
	// release, pin lock, part-present and swivel rows according to the gripper type and the
	// Polyscope version.
	private JPanel createSettings(	String GripperName,
	                              JComboBox ioComboBox_DO_Suction,
	                              JComboBox ioComboBox_DO_Release,
	                              JComboBox ioComboBox_DI_PartPresent,
	                              JCheckBox chbxConfig_VSIav,
	                              JCheckBox chbxConfig_RlsBlwOff,
	                              SInstallationNodeContribution contribution,
	                              Box boxHorVSI_cmb) {

		JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		p1.setLayout(new javax.swing.BoxLayout(p1, javax.swing.BoxLayout.Y_AXIS));


		Box boxTotal = Box.createVerticalBox();
		boxTotal.setAlignmentX(Component.LEFT_ALIGNMENT);

		Box boxHorSuction = Box.createHorizontalBox();
		boxHorSuction.setAlignmentX(Component.LEFT_ALIGNMENT);

		boxHorSuction.add(createDescriptionNormalTxt("Suction",false));
		if (polyscopeVersionMajor >= 5) { boxHorSuction.add(createSpacerhor(154)); }
		else { boxHorSuction.add(createSpacerhor(85));}
		boxHorSuction.add(createSpacerhor(86));
		boxHorSuction.add(createSpacerhor(10));
		if (GripperName.equalsIgnoreCase("SGM")) {
			boxHorSuction.add(createBtn_Info(contribution, "Use “Suction“ to grip workpiece.\n" +
					"  \nConnect valve cable “WG3” on UR controller as followed: \n" +
					"  - brown wire: Digital Output DOx (x=0..7) (x=0..7) \n" +
					"  - blue wire:    0V GND\n" +
					"  \nSelect connected DO on dropdown menu.",0));
			boxHorSuction.add(createSpacerhor(10));
			boxHorSuction.add(createIOComboBox("Suction", ioComboBox_DO_Suction, contribution));
			boxHorSuction.add(createDescriptionNormalTxt (" = WG3",false));
		}
		else {
			boxHorSuction.add(createBtn_Info(contribution,
					"Use “Suction“ to grip workpiece.\n" +
							"  \nConnect valve cable “WG1” on UR controller as followed: \n" +
							"  - brown wire: Digital Output DOx (x=0..7) (x=0..7) \n" +
							"  - blue wire:    0V GND\n" +
							"  \nSelect connected DO on dropdown menu.", 0));
			boxHorSuction.add(createSpacerhor(10));
			boxHorSuction.add(createIOComboBox("Suction", ioComboBox_DO_Suction, contribution));
			boxHorSuction.add(createDescriptionNormalTxt(" = WG1",false));
		}

		Box boxHorRelease = Box.createHorizontalBox();
		boxHorRelease.setAlignmentX(Component.LEFT_ALIGNMENT);

		Box boxHorPinLock = Box.createHorizontalBox();
		boxHorPinLock.setAlignmentX(Component.LEFT_ALIGNMENT);
		if (GripperName.equalsIgnoreCase("SCG-HSS")) {

			boxHorRelease.add(createDescriptionNormalTxt("Extend Pins",false));
			if (polyscopeVersionMajor >= 5) { boxHorRelease.add(createSpacerhor(120)); }
			else { boxHorRelease.add(createSpacerhor(59));}
			boxHorRelease.add(createSpacerhor(10));
			boxHorRelease.add(createSpacerhor(86));
			boxHorRelease.add(createBtn_Info(contribution,
					"Use “Extend Pins“ to set pins to fully extended position. \n" +
							"  \nConnect valve cable “WG2” on UR controller as followed: \n" +
							"  - brown wire: Digital Output DOx (x=0..7) \n" +
							"  - blue wire:    0V GND\n" +
							"Select connected DO on dropdown menu.\n" +
							"  \n<html><b>Extending pins with max. 2.0 bar compressed air.</b></html>", 0));
			boxHorRelease.add(createSpacerhor(10));
			boxHorRelease.add(createIOComboBox("PINOUT",ioComboBox_DO_Release, contribution));
			boxHorRelease.add(createDescriptionNormalTxt (" = WG2",false));

			boxHorPinLock.add(createDescriptionNormalTxt("Fix Pins",false));
			if (polyscopeVersionMajor >= 5) { boxHorPinLock.add(createSpacerhor(153)); }
			else { boxHorPinLock.add(createSpacerhor(86));}
			boxHorPinLock.add(createSpacerhor(10));
			boxHorPinLock.add(createSpacerhor(86));
			boxHorPinLock.add(createBtn_Info(contribution,
					"Use “Fix Pins” to lock pins. \n" +
							"  \nConnect valve cable “WG3” on UR controller as followed: \n" +
							"  - brown wire: Digital Output DOx (x=0..7) \n" +
							"  - blue wire:    0V GND\n" +
							"Select connected DO on dropdown menu.\n" +
							"  \n<html><b>Fixing pins with max. 2.0 bar compressed air.</b></html>", 0));
			boxHorPinLock.add(createSpacerhor(10));
			boxHorPinLock.add(createIOComboBox("PINLOCK", ioComboBox_DO_SCGHSS_PinLock, contribution));
			boxHorPinLock.add(createDescriptionNormalTxt (" = WG3",false));
			boxHorPinLock.add(createSpacerhor(10));
		}


		Box boxReleaseChx_SBPG = Box.createHorizontalBox();
		boxReleaseChx_SBPG.setAlignmentX(Component.LEFT_ALIGNMENT);

		if (GripperName.equalsIgnoreCase("SBPG")) {
			boxReleaseChx_SBPG.add(createDescriptionNormalTxt("Release with Blow Off",false));
			if (polyscopeVersionMajor >= 5) { boxReleaseChx_SBPG.add(createSpacerhor(91));}
			else { boxReleaseChx_SBPG.add(createSpacerhor(65));}
			chbxConfig_RlsBlwOff.setFocusable(false);
			chbxConfig_RlsBlwOff.setSelected(contribution.getChbxConfig_RlsBlowOff());
			chbxConfig_RlsBlwOff.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					contribution.setChbxConfig_RlsBlowOff(chbxConfig_RlsBlwOff.isSelected());
					boxRelease_SBPG.setVisible(chbxConfig_RlsBlwOff.isSelected());
					if (contribution.getChbxConfig_RlsBlowOff()) {
						try {
							if (contribution.getOutput_Release() == contribution.getOutput_Suction()
									|| ((contribution.getOutput_Release() == contribution.getDigitalOutputSelection_TURN()) && contribution.getChbxConfig_SPGB_Turn45())
									|| ((contribution.getOutput_Release() == contribution.getDigitalOutputSelection_TURN_0()) && contribution.getChbxConfig_SPGB_Turn45())) {
								JOptionPane.showMessageDialog(null, "Digital output is already selected elsewhere.\nPlease check gripper configuration.", "Information", JOptionPane.WARNING_MESSAGE);
							}
						} catch (Exception e1) {
							e1.printStackTrace();
						}
					}
				}
			});
			boxReleaseChx_SBPG.add(chbxConfig_RlsBlwOff);
			if (polyscopeVersionMajor >= 5) { boxReleaseChx_SBPG.add(createSpacerhor(25)); }
			else {boxReleaseChx_SBPG.add(createSpacerhor(10));}

			boxReleaseChx_SBPG.add(createBtn_Info(contribution,
					"Use “Blow Off“ for quick release of workpiece.\n  \nConnect valve cable “WG2” on UR controller as followed: \n  - brown wire: Digital Output DOx (x=0..7) \n  - blue wire:    0V GND\n  \nSelect connected DO on dropdown menu.",0));

			boxRelease_SBPG.add(createIOComboBox("Release",ioComboBox_DO_Release, contribution));
			boxRelease_SBPG.add(createDescriptionNormalTxt(" = WG2",false));

			boxReleaseChx_SBPG.add(createHorizontalSpacing());
			boxReleaseChx_SBPG.add(boxRelease_SBPG);
			boxReleaseChx_SBPG.add(createHorizontalSpacing());
		}

		Box boxReleaseHor_SGM = Box.createHorizontalBox();
		boxReleaseHor_SGM.setAlignmentX(Component.LEFT_ALIGNMENT);
		if (GripperName.equalsIgnoreCase("SGM")) {
			boxReleaseHor_SGM.add(createDescriptionNormalTxt("Release",false));
			if (polyscopeVersionMajor >= 5) { boxReleaseHor_SGM.add(createSpacerhor(249)); }
			else { boxReleaseHor_SGM.add(createSpacerhor(178));}
			boxReleaseHor_SGM.add(createBtn_Info(contribution,
					"Use “Release” to release workpiece. \n" +
							"  \nConnect valve cable “WG4” on UR controller as followed: \n" +
							"  - brown wire: Digital Output DOx (x=0..7) \n" +
							"  - blue wire:    0V GND\n" +
							"Select connected DO on dropdown menu.\n",0));
			boxReleaseHor_SGM.add(createHorizontalSpacing());
			boxRelease_SGM.add(createIOComboBox("Release",ioComboBox_DO_Release, contribution));
			boxRelease_SGM.add(createDescriptionNormalTxt (" = WG4",false));
			boxReleaseHor_SGM.add(boxRelease_SGM);
		}


		Box boxHorVSI_chk  = Box.createHorizontalBox();
		boxHorVSI_chk.setAlignmentX(Component.LEFT_ALIGNMENT);

		if (GripperName.equalsIgnoreCase("SGM")) {
			boxHorVSI_chk.add(createDescriptionNormalTxt("Sensor \"Magnet ON/OFF\" ",false));
			if (polyscopeVersionMajor >= 5) { boxHorVSI_chk.add(createSpacerhor(59)); }
			else { boxHorVSI_chk.add(createSpacerhor(39));}
		}
		else {
			boxHorVSI_chk.add(createDescriptionNormalTxt("Part Present Signal",false));
			if (polyscopeVersionMajor >= 5) { boxHorVSI_chk.add(createSpacerhor(112)); }
			else { boxHorVSI_chk.add(createSpacerhor(76));}
		}

		chbxConfig_VSIav.setFocusable(false);
		chbxConfig_VSIav.setSelected(contribution.getChbxConfig_VSIav());
		chbxConfig_VSIav.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				contribution.setChbxConfig_VSIav(chbxConfig_VSIav.isSelected());
				boxHorVSI_cmb.setVisible(chbxConfig_VSIav.isSelected());
				update_Tab(contribution);
			}
		});
		boxHorVSI_chk.add(chbxConfig_VSIav);
		if (polyscopeVersionMajor >= 5) { boxHorVSI_chk.add(createSpacerhor(25)); }
		else { boxHorVSI_chk.add(createSpacerhor(10));}
		if (GripperName.equalsIgnoreCase("SGM")) {
			boxHorVSI_chk.add(createBtn_Info(contribution,
					"Use sensor for magnetic gripper (ArtNo. 10.01.17.00199) to check activation of magnetic force.\n" +
							" Sensor Signal TRUE == Magnetic force is ON  \n" +
							" Sensor Signal FALSE == Magnetic force is OFF  \n" +
							" \nTeach in process is described in documentation:  \n" +
							"<html><font color=blue><u>www.vendor.example/en/10.01.17.00199</u></font></html>\n" +
							"  \nConnect sensor cable on UR controller as followed: \n" +
							"  - brown wire: 24V PWR \n" +
							"  - blue wire:    0V GND \n" +
							"  - black wire:  Digital Input DIx (x=0..7) \n" +
							"Select connected DI on dropdown menu.\n" +
							"  \n", 0));
		}
		else {
			boxHorVSI_chk.add(createBtn_Info(contribution,
					"Use vacuum sensor VSI to check part presence.\n " +
							"\nConnect sensor cable on UR controller as followed: \n" +
							"  - brown wire: 24V PWR \n" +
							"  - blue wire:    0V GND \n" +
							"  - white wire:  Digital Input DIx (x=0..7) \n" +
							"Select connected DI on dropdown menu.\n" +
							"  \n<html><b>Set parameter according dependencies:</b></html>\n" +
							" - Set SP1 > rP1 > SP2 > rP2 \n" +
							"-  Set rP2, SP1 and rP1 according instruction of SP2", 1));
		}
		boxHorVSI_cmb.setAlignmentX(Component.LEFT_ALIGNMENT);
		boxHorVSI_cmb.add(createIOComboBox("PartPresent", ioComboBox_DI_PartPresent, contribution));
		boxHorVSI_cmb.add(createDescriptionNormalTxt (" = WG5",false));
		boxHorVSI_cmb.add(createSpacerhor(10));

		boxHorVSI_chk.add(createHorizontalSpacing());
		boxHorVSI_chk.add(boxHorVSI_cmb);

		if (GripperName.equalsIgnoreCase("SBPG")){
         boxHorTURN_SBPG.setAlignmentX(Component.LEFT_ALIGNMENT);

			boxHorTURN_SBPG.add(createDescriptionNormalTxt("Swivel",false));
			if (polyscopeVersionMajor >= 5) { boxHorTURN_SBPG.add(createSpacerhor(212)); }
			else { boxHorTURN_SBPG.add(createSpacerhor(160));}
         chbxConfig_TURN_SBPG.setFocusable(false);
         chbxConfig_TURN_SBPG.setSelected(contribution.getChbxConfig_SPGB_Turn45());
         chbxConfig_TURN_SBPG.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               contribution.setChbxConfig_SPGB_Turn45(chbxConfig_TURN_SBPG.isSelected());
               update_Tab(contribution);
					if (contribution.getChbxConfig_SPGB_Turn45()) {
						try {
							if ((contribution.getDigitalOutputSelection_TURN() == contribution.getOutput_Release() && contribution.getChbxConfig_RlsBlowOff())
									|| (contribution.getDigitalOutputSelection_TURN() == contribution.getDigitalOutputSelection_TURN_0())
									|| (contribution.getDigitalOutputSelection_TURN() == contribution.getOutput_Suction())) {
								JOptionPane.showMessageDialog(null, "Digital output is already selected elsewhere.\nPlease check gripper configuration.", "Information", JOptionPane.WARNING_MESSAGE);
							}
							if ((contribution.getDigitalOutputSelection_TURN_0() == contribution.getOutput_Release())
									|| (contribution.getDigitalOutputSelection_TURN_0() == contribution.getDigitalOutputSelection_TURN() )
									|| (contribution.getDigitalOutputSelection_TURN_0() == contribution.getOutput_Suction() )) {
								JOptionPane.showMessageDialog(null, "Digital output is already selected elsewhere.\nPlease check gripper configuration.", "Information", JOptionPane.WARNING_MESSAGE);
							}

						} catch (Exception e1) {
							e1.printStackTrace();

						}
					}
            }
         });
         boxHorTURN_SBPG.add(chbxConfig_TURN_SBPG);
			if (polyscopeVersionMajor >= 5) { boxHorTURN_SBPG.add(createSpacerhor(25)); }
			else {boxHorTURN_SBPG.add(createSpacerhor(10));}

         boxHorTURN_SBPG.add(createBtn_Info(contribution,
                 "Select checkbox if SBPG is provided with swivel unit (45°).\n  \nConnect valve cable “WG3” on UR controller as followed: \n  - brown wire: Digital Output DOy (y=0..7) \n  - blue wire:    0V GND\n  \nConnect valve cable “WG4” on UR controller as followed: \n  - brown wire: Digital Output DOx (x=0..7) \n  - blue wire:    0V GND\n  \nSelect connected DOs on dropdown menu.",0));

			boxHorTURN_SBPG_DO.setAlignmentX(Component.LEFT_ALIGNMENT);

         boxHorTURN_SBPG_DO.add(createIOComboBox("Turning",ioComboBox_DO_Turning,contribution));
			boxHorTURN_SBPG_DO.add(createDescriptionNormalTxt(" = WG4,",false));
			boxHorTURN_SBPG_DO.add(createSpacerhor(10));

			boxHorTURN_SBPG_DO2.setAlignmentX(Component.LEFT_ALIGNMENT);

			boxHorTURN_SBPG_DO2.add(createIOComboBox("Turning_0Degree", ioComboBox_DO2_Turning, contribution));
			boxHorTURN_SBPG_DO2.add(createDescriptionNormalTxt(" = WG3",false) );

			boxHorTURN_SBPG.add(createHorizontalSpacing());
			boxHorTURN_SBPG.add(boxHorTURN_SBPG_DO);
			boxHorTURN_SBPG.add(boxHorTURN_SBPG_DO2);
		}


		// ---------------------------------  Panel --------------------------------------
		p1.add(createVerticalSpacing(style.getVerticalSpacing()));
		p1.add(createDescriptionNormalTxt("Set Digitial I/O:",true));
		p1.add(boxHorSuction);
		p1.add(createVerticalSpacing(style.getVerticalSpacing()));
		if (GripperName.equalsIgnoreCase("SBPG")) { p1.add(boxReleaseChx_SBPG); }
		else if (GripperName.equalsIgnoreCase("SGM")) { p1.add(boxReleaseHor_SGM); }
		else if (GripperName.equalsIgnoreCase("SLG")) { } // no release row for SLG
		else { p1.add(boxHorRelease);}
		p1.add(createVerticalSpacing(style.getVerticalSpacing()));
		if (GripperName.equalsIgnoreCase("SCG-HSS")) {
			p1.add(boxHorPinLock);
			p1.add(createVerticalSpacing(style.getVerticalSpacing()));
		}

		p1.add(boxHorVSI_chk);
		p1.add(createVerticalSpacing(style.getVerticalSpacing()));
		if (GripperName.equalsIgnoreCase("SBPG")) { p1.add(boxHorTURN_SBPG); }

		return p1;
	}
}
