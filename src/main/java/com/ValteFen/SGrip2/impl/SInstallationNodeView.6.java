package com.ValteFen.SGrip2.impl;

import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;
import java.awt.FlowLayout;
import java.awt.Font;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

// Installation view. Builds the two gripper tabs (SBPG and SGM),
// each with product information, settings, gripper TCP and quick start pages.
public class SInstallationNodeView implements SwingInstallationNodeView<SInstallationNodeContribution> {

	private final Style style;


	private JLabel jLabel_DeviceName;

	JTabbedPane TabbedMenuPaneSBPG = new JTabbedPane();
	JTabbedPane TabbedMenuPaneSGM = new JTabbedPane();
	
	private Box box_contentTCP_SBPG = Box.createHorizontalBox(); 
	private Box box_contentTCP_SGM = Box.createHorizontalBox(); 

	// TCP 
	private JTextField txtTCP_X_SBPG = new JTextField(); 			
	private JTextField txtTCP_Y_SBPG = new JTextField(); 			
	private JTextField txtTCP_Z_SBPG = new JTextField(); 			

	private JTextField txtTCP_X_SGM = new JTextField(); 			
	private JTextField txtTCP_Y_SGM = new JTextField(); 			
	private JTextField txtTCP_Z_SGM = new JTextField(); 			

	private JTextField txtTCP_RX_SBPG = new JTextField(); 		
	private JTextField txtTCP_RY_SBPG = new JTextField(); 		
	private JTextField txtTCP_RZ_SBPG = new JTextField(); 		

	private JTextField txtTCP_RX_SGM = new JTextField(); 		
	private JTextField txtTCP_RY_SGM = new JTextField(); 		
	private JTextField txtTCP_RZ_SGM = new JTextField(); 		


	private JCheckBox chbxConfig_OvrwrtTCP_SBPG = new JCheckBox();
	private JCheckBox chbxConfig_OvrwrtTCP_SGM = new JCheckBox();

	private JCheckBox chbxConfig_RlsBlowOff_SBPG = new JCheckBox();	
	private JCheckBox chbxConfig_RlsBlowOff_SGM = new JCheckBox();	

	private JComboBox ioComboBox_DO_Suction_SBPG = new JComboBox();
	private JComboBox ioComboBox_DO_Release_SBPG = new JComboBox();
	private JComboBox ioComboBox_DO_Suction_SGM = new JComboBox();
	private JComboBox ioComboBox_DO_Release_SGM = new JComboBox();


	private JComboBox ioComboBox_DI_PartPresent_SGM = new JComboBox();
	private JComboBox ioComboBox_DI_PartPresent_SBPG = new JComboBox();

	private JCheckBox chbxConfig_VSI_SBPG = new JCheckBox();	
	private JCheckBox chbxConfig_VSI_SGM = new JCheckBox();	

	private Box boxHorVSI_cmb_SBPG = Box.createHorizontalBox(); 
	private Box boxHorVSI_cmb_SGM = Box.createHorizontalBox(); 
	public int polyscopeVersionMajor = 5;


	
	private JTabbedPane createMenuTabSBPG(final SInstallationNodeContribution contribution) {
		String grippperName = "SBPG";
		/// Quick Start Tab 
		JPanel pQuickSt = new JPanel(new FlowLayout(FlowLayout.LEFT));
		pQuickSt.setLayout(new BoxLayout(pQuickSt, BoxLayout.Y_AXIS));			
		Box boxQuickstart = Box.createVerticalBox();
		boxQuickstart.setAlignmentX(Box.LEFT_ALIGNMENT);
		boxQuickstart.add(createVerticalSpacing(10));
		boxQuickstart.add(createDescriptionNormalTxt("Quick Start Guide:",true));
		boxQuickstart.add(createVerticalSpacing(5));

		if(polyscopeVersionMajor >= 5) {
			boxQuickstart.add(createDescriptionNormalTxt("1. Mount energy chain and device on robot",false));
			boxQuickstart.add(createDescriptionNormalTxt("2. Assign the robot in-/outputs under “Settings“ according to installation configuration",false));
			boxQuickstart.add(createDescriptionNormalTxt("3. Set robot to Power ON: Robot state is green",false));
			boxQuickstart.add(createDescriptionNormalTxt("4. Provide device with compressed air, pressure of 6 bar (87 psi) ",false));
			boxQuickstart.add(createDescriptionNormalTxt("5. Optional: Set Tool Center Point (TCP). To do this:",false));
			boxQuickstart.add(createDescriptionNormalTxt("   a) Change TCP on tab “Gripper TCP“",false));
			boxQuickstart.add(createDescriptionNormalTxt("\t   b) Set TCP on Installation > General > TCP > “Schmalz_TCP“ and set as default via black icon",false));
			boxQuickstart.add(createDescriptionNormalTxt("6. Use “Manual Mode” buttons to test the gripper on a workpiece",false));
		}
		else
		{
			boxQuickstart.add(createDescriptionNormalTxt("1. Mount energy chain and device on robot",false));
			boxQuickstart.add(createDescriptionNormalTxt("2. Assign the robot in-/outputs under “Settings“ according to installation configuration",false));
			boxQuickstart.add(createDescriptionNormalTxt("3. Set robot to Power ON: Robot state is green",false));
			boxQuickstart.add(createDescriptionNormalTxt("4. Provide device with compressed air, pressure of 6 bar (87 psi) ",false));
			boxQuickstart.add(createDescriptionNormalTxt("5. Optional: Set Tool Center Point (TCP). To do this:",false));
			boxQuickstart.add(createDescriptionNormalTxt("   a) Change TCP on tab “Gripper TCP“",false));
			boxQuickstart.add(createDescriptionNormalTxt("\t   b) Set TCP on Installation > TCP configuration > “Schmalz_TCP“ and set as default",false));
			boxQuickstart.add(createDescriptionNormalTxt("6. Use “Manual Mode” buttons to test the gripper on a workpiece",false));
		}

		pQuickSt.add(createVerticalSpacing(style.getVerticalSpacing()));
		pQuickSt.add(boxQuickstart);

		JPanel p2 = new JPanel();
		p2.setLayout(new BoxLayout(p2, BoxLayout.Y_AXIS));	
		Box boxColumn1 = Box.createVerticalBox();
		boxColumn1.setAlignmentX(Box.LEFT_ALIGNMENT);
		JLabel vend = new JLabel("Vendor: ");
		JLabel dev = new JLabel("Device Name: ");
		boxColumn1.add(vend);
		boxColumn1.add(createVerticalSpacing(style.getVerticalSpacing()));
		boxColumn1.add(dev);

		Box boxColumn2 = Box.createVerticalBox();
		boxColumn2.setAlignmentX(Box.LEFT_ALIGNMENT);
		JLabel contact = new JLabel("Acme Robotics AG");
		contact.setFont(contact.getFont().deriveFont(Font.BOLD));
		jLabel_DeviceName = new JLabel(grippperName);
		jLabel_DeviceName.setFont(jLabel_DeviceName.getFont().deriveFont(Font.BOLD));
		boxColumn2.add(contact);
		boxColumn2.add(createVerticalSpacing(style.getVerticalSpacing()));
		boxColumn2.add(jLabel_DeviceName);

		Box Box_Row1To3 = Box.createHorizontalBox();
		Box_Row1To3.add(boxColumn1);
		Box_Row1To3.add(createHorizontalSpacing());
		Box_Row1To3.add(boxColumn2);	
		Box_Row1To3.add(createHorizontalSpacing());
		Box_Row1To3.add(createHorizontalSpacing());
		Box_Row1To3.add(createProdImage(grippperName));

		Box_Row1To3.setAlignmentX(Box.LEFT_ALIGNMENT);
		p2.add(Box_Row1To3);


			TabbedMenuPaneSBPG.add("Product Information", p2);


			TabbedMenuPaneSBPG.add("Settings", createSettings("SBPG",ioComboBox_DO_Suction_SBPG, ioComboBox_DO_Release_SBPG, ioComboBox_DI_PartPresent_SBPG,chbxConfig_VSI_SBPG, chbxConfig_RlsBlowOff_SBPG, contribution, boxHorVSI_cmb_SBPG));

		TabbedMenuPaneSBPG.add("Gripper TCP", createTCP_Payload("SBPG",contribution,txtTCP_X_SBPG, txtTCP_Y_SBPG, txtTCP_Z_SBPG, txtTCP_RX_SBPG, txtTCP_RY_SBPG, txtTCP_RZ_SBPG, box_contentTCP_SBPG, chbxConfig_OvrwrtTCP_SBPG));
		TabbedMenuPaneSBPG.add("Quick Start", pQuickSt);

		return TabbedMenuPaneSBPG;
	}

	private JTabbedPane createMenuTabSGM(final SInstallationNodeContribution contribution) {
		String grippperName = "SGM";
		/// Quick Start Tab 
		JPanel pQuickSt = new JPanel(new FlowLayout(FlowLayout.LEFT));
		pQuickSt.setLayout(new BoxLayout(pQuickSt, BoxLayout.Y_AXIS));			
		Box boxQuickstart = Box.createVerticalBox();
		boxQuickstart.setAlignmentX(Box.LEFT_ALIGNMENT);
		boxQuickstart.add(createVerticalSpacing(10));
		boxQuickstart.add(createDescriptionNormalTxt("Quick Start Guide:",true));
		boxQuickstart.add(createVerticalSpacing(5));

		if(polyscopeVersionMajor >= 5) {
			boxQuickstart.add(createDescriptionNormalTxt("1. Mount energy chain and device on robot",false));
			boxQuickstart.add(createDescriptionNormalTxt("2. Assign the robot in-/outputs under “Settings“ according to installation configuration",false));
			boxQuickstart.add(createDescriptionNormalTxt("3. Set robot to Power ON: Robot state is green",false));
			boxQuickstart.add(createDescriptionNormalTxt("4. Provide device with compressed air, pressure of 6 bar (87 psi) ",false));
			boxQuickstart.add(createDescriptionNormalTxt("5. Optional: Set Tool Center Point (TCP). To do this:",false));
			boxQuickstart.add(createDescriptionNormalTxt("   a) Change TCP on tab “Gripper TCP“",false));
			boxQuickstart.add(createDescriptionNormalTxt("\t   b) Set TCP on Installation > General > TCP > “Schmalz_TCP“ and set as default via black icon",false));
			boxQuickstart.add(createDescriptionNormalTxt("6. Use “Manual Mode” buttons to test the gripper on a workpiece",false));
			boxQuickstart.add(createDescriptionNormalTxt("7. Teach in “Magnetic Sensor” with attached documentation.",false));
		}
		else
		{
			boxQuickstart.add(createDescriptionNormalTxt("1. Mount energy chain and device on robot",false));
			boxQuickstart.add(createDescriptionNormalTxt("2. Assign the robot in-/outputs under “Settings“ according to installation configuration",false));
			boxQuickstart.add(createDescriptionNormalTxt("3. Set robot to Power ON: Robot state is green",false));
			boxQuickstart.add(createDescriptionNormalTxt("4. Provide device with compressed air, pressure of 6 bar (87 psi) ",false));
			boxQuickstart.add(createDescriptionNormalTxt("5. Optional: Set Tool Center Point (TCP). To do this:",false));
			boxQuickstart.add(createDescriptionNormalTxt("   a) Change TCP on tab “Gripper TCP“",false));
			boxQuickstart.add(createDescriptionNormalTxt("\t   b) Set TCP on Installation > TCP configuration > “Schmalz_TCP“ and set as default",false));
			boxQuickstart.add(createDescriptionNormalTxt("6. Use “Manual Mode” buttons to test the gripper on a workpiece",false));
			boxQuickstart.add(createDescriptionNormalTxt("7. Teach in “Magnetic Sensor” with attached documentation.",false));
		}

		pQuickSt.add(createVerticalSpacing(style.getVerticalSpacing()));
		pQuickSt.add(boxQuickstart);

		JPanel p2 = new JPanel();
		p2.setLayout(new BoxLayout(p2, BoxLayout.Y_AXIS));	
		Box boxColumn1 = Box.createVerticalBox();
		boxColumn1.setAlignmentX(Box.LEFT_ALIGNMENT);
		JLabel vend = new JLabel("Vendor: ");
		JLabel dev = new JLabel("Device Name: ");
		boxColumn1.add(vend);
		boxColumn1.add(createVerticalSpacing(style.getVerticalSpacing()));
		boxColumn1.add(dev);

		Box boxColumn2 = Box.createVerticalBox();
		boxColumn2.setAlignmentX(Box.LEFT_ALIGNMENT);
		JLabel contact = new JLabel("Acme Robotics AG");
		contact.setFont(contact.getFont().deriveFont(Font.BOLD));
		jLabel_DeviceName = new JLabel(grippperName);
		jLabel_DeviceName.setFont(jLabel_DeviceName.getFont().deriveFont(Font.BOLD));
		boxColumn2.add(contact);
		boxColumn2.add(createVerticalSpacing(style.getVerticalSpacing()));
		boxColumn2.add(jLabel_DeviceName);

		Box Box_Row1To3 = Box.createHorizontalBox();
		Box_Row1To3.add(boxColumn1);
		Box_Row1To3.add(createHorizontalSpacing());
		Box_Row1To3.add(boxColumn2);	
		Box_Row1To3.add(createHorizontalSpacing());
		Box_Row1To3.add(createHorizontalSpacing());
		Box_Row1To3.add(createProdImage(grippperName));

		Box_Row1To3.setAlignmentX(Box.LEFT_ALIGNMENT);
		p2.add(Box_Row1To3);
		
		TabbedMenuPaneSGM.add("Product Information", p2);


		TabbedMenuPaneSGM.add("Settings", createSettings("SGM",ioComboBox_DO_Suction_SGM, ioComboBox_DO_Release_SGM, ioComboBox_DI_PartPresent_SGM,chbxConfig_VSI_SGM, chbxConfig_RlsBlowOff_SGM, contribution, boxHorVSI_cmb_SGM));

		TabbedMenuPaneSGM.add("Gripper TCP", createTCP_Payload("SGM",contribution, txtTCP_X_SGM, txtTCP_Y_SGM, txtTCP_Z_SGM, txtTCP_RX_SGM, txtTCP_RY_SGM, txtTCP_RZ_SGM, box_contentTCP_SGM, chbxConfig_OvrwrtTCP_SGM));
		TabbedMenuPaneSGM.add("Quick Start", pQuickSt);

		return TabbedMenuPaneSGM;
	}
}
