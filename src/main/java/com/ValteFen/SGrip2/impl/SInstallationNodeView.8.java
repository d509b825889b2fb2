package com.ValteFen.SGrip2.impl;

import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class SInstallationNodeView implements SwingInstallationNodeView<SInstallationNodeContribution> {
	
	private JComboBox 	ioComboBox_DI_PartPresent_FQE = new JComboBox();
	private JComboBox 	ioComboBox_DO_Suction_SLG = new JComboBox();
	private JComboBox 	ioComboBox_DO_Release_SLG = new JComboBox();
	private JComboBox 	ioComboBox_DI_PartPresent_SLG = new JComboBox();

	private JComboBox	ioComboBox_DO_Suction_SCGHSS = new JComboBox();
	private JComboBox 	ioComboBox_DO_Release_SCGHSS = new JComboBox();
	private JComboBox 	ioComboBox_DI_PartPresent_SCGHSS = new JComboBox();

	
	private JComboBox 	ioComboBox_DO_Suction_SBPG = new JComboBox();
	private JComboBox 	ioComboBox_DO_Release_SBPG = new JComboBox();

	private JComboBox 	ioComboBox_DO_Suction_SGM = new JComboBox();
	private JComboBox 	ioComboBox_DO_Release_SGM = new JComboBox();
	private JComboBox 	ioComboBox_DI_PartPresent_SGM = new JComboBox();
	

	private JComboBox 	ioComboBox_DI_PartPresent_SBPG = new JComboBox();
	private JComboBox	ioComboBox_DO_Turning = new JComboBox();
	private JComboBox	ioComboBox_DO2_Turning = new JComboBox();

	private JComboBox	ioComboBox_DO_SCGHSS_PinLock = new JComboBox();
	private JComboBox	ioComboBox_DO_SCGHSS_PinOut = new JComboBox();

	public int polyscopeVersionMajor = 5;

	
	private Box createIOComboBox(final String fncNm, final JComboBox combo, final SInstallationNodeContribution contribution) {
		Box horizontalCenteringBox1 = Box.createHorizontalBox();
		horizontalCenteringBox1.setAlignmentX(0.f);
		JLabel unit = new JLabel();

		if (fncNm.equalsIgnoreCase("PartPresent")) {
			unit.setText("DI ");
		} else {
			unit.setText("DO ");
		}

		combo.setPreferredSize(new Dimension(55, 30));
		combo.setMaximumSize(combo.getPreferredSize());
		combo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == 1) {
					// Store the selected port and warn if it is already assigned to another function
					if (fncNm.equalsIgnoreCase("Suction")) {
						contribution.onDigitalOutputSelection_Suction((Integer)e.getItem());
						try {
							if ((contribution.getOutput_Suction() == contribution.getOutput_Release() && contribution.getChbxConfig_RlsBlowOff()) 
									|| 
									(contribution.getSelectGripper().equalsIgnoreCase("SBPG") && 
										contribution.getOutput_Suction() == contribution.getDigitalOutputSelection_TURN() && contribution.getChbxConfig_SPGB_Turn45()) ||
									(contribution.getSelectGripper().equalsIgnoreCase("SBPG") && 
										contribution.getOutput_Suction() == contribution.getDigitalOutputSelection_TURN_0() && contribution.getChbxConfig_SPGB_Turn45()) ||
									(contribution.getSelectGripper().equalsIgnoreCase("SCG-HSS") && 
										contribution.getOutput_Suction() == contribution.getOutputSelection_SCGHSS_PinLock()) ||
									(contribution.getSelectGripper().equalsIgnoreCase("SCG-HSS") && 
										contribution.getOutput_Suction() == contribution.getOutputSelection_SCGHSS_PinOut()) ||
									(contribution.getSelectGripper().equalsIgnoreCase("SGM") && 
										contribution.getOutput_Suction() == contribution.getOutput_Release())
									) 
							{
								JOptionPane.showMessageDialog(null, "Digital output is already selected elsewhere.\nPlease check gripper configuration.", "Information", JOptionPane.WARNING_MESSAGE);
							}
						} catch (Exception e2) {
							e2.printStackTrace();
						}
					} else if (fncNm.equalsIgnoreCase("Release")) {
						contribution.onDigitalOutputSelection_Release((Integer)e.getItem());
						try {
							if (contribution.getOutput_Release() == contribution.getOutput_Suction() 
									|| (contribution.getSelectGripper().equalsIgnoreCase("SBPG") && 
										contribution.getOutput_Release() == contribution.getDigitalOutputSelection_TURN() && contribution.getChbxConfig_SPGB_Turn45()) 
									|| (contribution.getSelectGripper().equalsIgnoreCase("SBPG") && 
										contribution.getOutput_Release() == contribution.getDigitalOutputSelection_TURN_0() && contribution.getChbxConfig_SPGB_Turn45())
								) 
							{
								JOptionPane.showMessageDialog(null, "Digital output is already selected elsewhere.\nPlease check gripper configuration.", "Information", JOptionPane.WARNING_MESSAGE);
							}
						} catch (Exception e2) {
							e2.printStackTrace();
						}
					} else if (fncNm.equalsIgnoreCase("PartPresent")) {
						contribution.onDigitalInputSelection_PartPresent((Integer)e.getItem());
					} else if (fncNm.equalsIgnoreCase("Turning")) {
						contribution.onDigitalOutputSelection_TURN((Integer)e.getItem());
						try {
							if (contribution.getSelectGripper().equalsIgnoreCase("SBPG")) {
								if (  (contribution.getDigitalOutputSelection_TURN() == contribution.getOutput_Release() && contribution.getChbxConfig_RlsBlowOff()) 
									||(contribution.getDigitalOutputSelection_TURN() == contribution.getDigitalOutputSelection_TURN_0()) 
									||(contribution.getDigitalOutputSelection_TURN() == contribution.getOutput_Suction()) 
									)
								{
										JOptionPane.showMessageDialog(null, "Digital output is already selected elsewhere.\nPlease check gripper configuration.", "Information", JOptionPane.WARNING_MESSAGE);
								}
							}
						} catch (Exception e2) {
							e2.printStackTrace();
						}
					} else if (fncNm.equalsIgnoreCase("Turning_0Degree")) {
						contribution.onDigitalOutputSelection_TURN_0((Integer)e.getItem());
						try {
							if (contribution.getSelectGripper().equalsIgnoreCase("SBPG")) {
								if (  (contribution.getDigitalOutputSelection_TURN_0() == contribution.getOutput_Release()) 
									||(contribution.getDigitalOutputSelection_TURN_0() == contribution.getDigitalOutputSelection_TURN()) 
									||(contribution.getDigitalOutputSelection_TURN_0() == contribution.getOutput_Suction()) 
									)
								{
										JOptionPane.showMessageDialog(null, "Digital output is already selected elsewhere.\nPlease check gripper configuration.", "Information", JOptionPane.WARNING_MESSAGE);
								}
							}
						} catch (Exception e2) {
							e2.printStackTrace();
						}
					} else if (fncNm.equalsIgnoreCase("PINLOCK")) {
						contribution.onDigitalOutputSelection_SCGHSS_PinLock((Integer)e.getItem());
						try {
							if (contribution.getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
								if (  (contribution.getOutputSelection_SCGHSS_PinLock() == contribution.getOutputSelection_SCGHSS_PinOut()) 
									||(contribution.getOutputSelection_SCGHSS_PinLock() == contribution.getOutput_Suction()) 
									)
								{
										JOptionPane.showMessageDialog(null, "Digital output is already selected elsewhere.\nPlease check gripper configuration.", "Information", JOptionPane.WARNING_MESSAGE);
								}
							}
						} catch (Exception e2) {
							e2.printStackTrace();
						}
					} else if (fncNm.equalsIgnoreCase("PINOUT")) {
						contribution.onDigitalOutputSelection_SCGHSS_PinOut((Integer)e.getItem());
						try {
							if (contribution.getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
								if (  (contribution.getOutputSelection_SCGHSS_PinOut() == contribution.getOutputSelection_SCGHSS_PinLock()) 
									||(contribution.getOutputSelection_SCGHSS_PinOut() == contribution.getOutput_Suction()) 
									)
								{
										JOptionPane.showMessageDialog(null, "Digital output is already selected elsewhere. " +
																			"\nPlease check gripper configuration.", "Information", JOptionPane.WARNING_MESSAGE);
								}
							}
						} catch (Exception e2) {
							e2.printStackTrace();
						}
					}
				}
			}
		});
		horizontalCenteringBox1.add(unit);
		if (fncNm.equalsIgnoreCase("PartPresent")) {
			if( polyscopeVersionMajor >= 5 )
				horizontalCenteringBox1.add(createSpacerhor(8));
			else
				horizontalCenteringBox1.add(createSpacerhor(6));
		}
		horizontalCenteringBox1.add(combo);
		
		return horizontalCenteringBox1;
	}

	public void setIOComboBoxItems_Suction(Integer[] items, SInstallationNodeContribution contribution) {
		
		{
			setComboBoxItems(items, ioComboBox_DO_Suction_SLG);
			setComboBoxItems(items, ioComboBox_DO_Suction_SCGHSS);
			setComboBoxItems(items, ioComboBox_DO_Suction_SBPG);
			setComboBoxItems(items, ioComboBox_DO_Suction_SGM);
		}
	}
	private void setComboBoxItems(Integer[] items, JComboBox cb) {
		
		cb.removeAllItems();
		cb.setModel(new DefaultComboBoxModel(items));
	}
	

	public void setIOComboBoxItems_Release(Integer[] items, SInstallationNodeContribution contribution) {
			
			{
				setComboBoxItems(items, ioComboBox_DO_Release_SCGHSS);
				setComboBoxItems(items, ioComboBox_DO_Release_SLG);
				setComboBoxItems(items, ioComboBox_DO_Release_SBPG);
				setComboBoxItems(items, ioComboBox_DO_Release_SGM);
			}
	}

	public void setIOComboBoxItems_PartPresent(Integer[] items, SInstallationNodeContribution contribution) {
			
			{
				setComboBoxItems(items, ioComboBox_DI_PartPresent_FQE);
				setComboBoxItems(items, ioComboBox_DI_PartPresent_SCGHSS);
				setComboBoxItems(items, ioComboBox_DI_PartPresent_SLG);
				setComboBoxItems(items, ioComboBox_DI_PartPresent_SBPG);
				setComboBoxItems(items, ioComboBox_DI_PartPresent_SGM);
			}
	}

	public void setIOComboBoxItems_SpecialFeature(Integer[] items, SInstallationNodeContribution contribution) {
			setComboBoxItems(items, ioComboBox_DO_Turning);
			setComboBoxItems(items, ioComboBox_DO2_Turning);
			setComboBoxItems(items, ioComboBox_DO_SCGHSS_PinOut);
			setComboBoxItems(items, ioComboBox_DO_SCGHSS_PinLock);
	}

}
