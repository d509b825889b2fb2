package com.ValteFen.SGrip2.impl;

import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;

public class SInstallationNodeView implements SwingInstallationNodeView<SInstallationNodeContribution> {

	private final Style style;

	private final ImageIcon imgSuctionOff = 
			new ImageIcon(getClass().getResource("/img/Button_suction-inaktiv_120x50.png"));
	
	private final ImageIcon imgSuctionOn = 
			new ImageIcon(getClass().getResource("/img/Button_suction-aktiv_120x50.png"));

	private final ImageIcon imgReleaseOff = 
			new ImageIcon(getClass().getResource("/img/Button_release-inaktiv_120x50.png"));
	
	private final ImageIcon imgReleaseOn = 
			new ImageIcon(getClass().getResource("/img/Button_release_aktiv_120x50.png"));

	private final ImageIcon imgTurn0 = 
			new ImageIcon(getClass().getResource("/img/swivel_inaktiv_120x50.png"));
	
	private final ImageIcon imgTurn45 = 
			new ImageIcon(getClass().getResource("/img/swivel_aktiv_120x50.png"));

	private final ImageIcon imgPinOut_activ = 
			new ImageIcon(getClass().getResource("/img/extend_aktiv_120x50.png"));

	private final ImageIcon imgPinOut_inactiv = 
			new ImageIcon(getClass().getResource("/img/extend_inaktiv_120x50.png"));			
			
	private final ImageIcon imgPinLocked = 
			new ImageIcon(getClass().getResource("/img/fix_aktiv_120x50.png"));
	
	private final ImageIcon imgPinUnlocked = 
			new ImageIcon(getClass().getResource("/img/fix_inaktiv_120x50.png"));
	
	private final ImageIcon imgFreedIcon_Gray =
		 new ImageIcon(getClass().getResource("/img/move-teachGray.png"));

	private final ImageIcon imgFreedIcon_Black =
				new ImageIcon(getClass().getResource("/img/move-teach.png"));
	
	public JButton btnSuction = new JButton();
	public JButton btnRelease = new JButton();
	public JButton btnSBPG_Turn = new JButton();
	public JButton btnSCGHSS_PinOUT = new JButton();
	public JButton btnSCGHSS_PinLock = new JButton();
	public JSlider sliderH2 = new JSlider();
	public JSlider sliderH1_manualMode = new JSlider();	
	
	private JPanel jPanel_ManualMode = new JPanel(new FlowLayout(FlowLayout.LEFT));
	private JLabel jLSensorFunction_Magnet = new JLabel("Magnet ON");
	private JLabel jLSensorFunction_PartPresent = new JLabel("Part Present");
	
	private Box ManualMode_Vac = Box.createHorizontalBox();
	private Box ManualMode_messageH2 = Box.createHorizontalBox();
	private Box noH2Value = Box.createVerticalBox();
	private JLabel ManualMode_VacInformTitle = new JLabel("Vacuum Information: ");
	private Box ManualMode_SBPG_Turn = Box.createHorizontalBox();	
	private Box ManualMode_SCGHSS_Pins = Box.createHorizontalBox();	

	private JLabel jBtnPartPresentICON;
	private JLabel jBtnPartPresentICON_Present;

	
	private JLabel jBtnECBPMiPlus_Con;
	private JLabel jBtnECBPMiPlus_DisCon;
	
	public int polyscopeVersionMajor = 5;
	
	//Variables for view/model-Freedrive handling
	private JButton btnECBPM_FrdrvEnbl = new JButton();
	private JButton btnECBPi_FrdrvEnbl = new JButton();
	public boolean bBtnFreedrive_enabled = false;

	private JPanel createManualMode(SInstallationNodeContribution contribution ) {

		Box all = Box.createVerticalBox();
		all.setAlignmentX(Component.LEFT_ALIGNMENT);
		
		Box titles = Box.createHorizontalBox();
		titles.setAlignmentX(Component.LEFT_ALIGNMENT);
		ManualMode_VacInformTitle.setFont(ManualMode_VacInformTitle.getFont().deriveFont(Font.BOLD, style.getSmallHeaderFontSize()));
		
		final JLabel previewTitle = new JLabel("Manual Mode:");
		previewTitle.setFont(previewTitle.getFont().deriveFont(Font.BOLD, style.getSmallHeaderFontSize()));
		titles.add(createVerticalSpacing(style.getLargeVerticalSpacing()));
		titles.add(previewTitle);
		
		if (polyscopeVersionMajor>=5)
		{// Adjustment depending on polyscope version
			titles.add(createSpacerhor(150+58)); 
		}
		
		titles.add(ManualMode_VacInformTitle);
		
		Box boxSucRel = Box.createHorizontalBox();
		boxSucRel.setAlignmentX(Component.LEFT_ALIGNMENT);
		
		boxSucRel.add(createBtnSuction( contribution));
		boxSucRel.add(createHorizontalSpacing());
		boxSucRel.add(createHorizontalSpacing());			
		boxSucRel.add(createBtnRelease( contribution));
		boxSucRel.add(createHorizontalSpacing());
		boxSucRel.add(createHorizontalSpacing());			
		boxSucRel.add(createbtnSBPG_Turn( contribution));
		
		boxSucRel.add(createHorizontalSpacing());
		boxSucRel.add(createHorizontalSpacing());					
		boxSucRel.add(createbtnSCGHSS_Pins( contribution));
		
			
		ManualMode_messageH2.setAlignmentX(Component.LEFT_ALIGNMENT);

		ManualMode_messageH2.add(createPartPresentIcon());
		ManualMode_messageH2.add(createHorizontalSpacing());
		//SENSOR
		ManualMode_messageH2.add(jLSensorFunction_Magnet);
		ManualMode_messageH2.add(jLSensorFunction_PartPresent);
		jLSensorFunction_Magnet.setVisible(false);

		
				
		Box BtnPartPresentText = Box.createVerticalBox();
		BtnPartPresentText.setAlignmentX(Component.LEFT_ALIGNMENT);	
		BtnPartPresentText.add(boxSucRel);		
		BtnPartPresentText.add(createVerticalSpacing(8));
		BtnPartPresentText.add(ManualMode_messageH2);
			
		//hole height to show if no H2 is visible
		noH2Value.add(createVerticalSpacing(32));
		BtnPartPresentText.add(noH2Value);
		//initialize -> invisible
		noH2Value.setVisible(false);
		
		//Vacuum pump information
		Box messageVacAct = Box.createHorizontalBox();
		messageVacAct.setAlignmentX(Component.LEFT_ALIGNMENT);
		messageVacAct.add(new JLabel("Actual Value: "));
		messageVacAct.add(createHorizontalSpacing());			
		messageVacAct.add(createHorizontalSpacing());			
		messageVacAct.add(createSpacerhor(66 + 24));
		messageVacAct.add(createProgressBarVacAct(contribution));
		
		messageVacAct.add(createSpacerhor(10));
		messageVacAct.add(createBtn_Info(contribution, 
				"Actual Vacuum Value of the pump.\nShown as relative Vacuum Value from 0 to 600 mbar.\n",0));		

		//Vacuum pump information				
		Box messageVacDes = Box.createHorizontalBox();
		messageVacDes.setAlignmentX(Component.LEFT_ALIGNMENT);
		messageVacDes.add(new JLabel("Desired Value (H1): "));

		messageVacDes.add(createSpacerhor(22 + 24));
		
		sliderH1_manualMode.setName("H1_manualMode");
		sliderH1_manualMode.setValue(contribution.SliderGetH1());
		messageVacDes.add(createSlider(sliderH1_manualMode,5,60,contribution));
		sliderH1_manualMode.setMajorTickSpacing(10);
		sliderH1_manualMode.setMinorTickSpacing(5);
		sliderH1_manualMode.setPaintTicks(false);
		sliderH1_manualMode.setPaintLabels(false);
		messageVacDes.add(createSpacerhor(10));
		messageVacDes.add(createBtn_Info(contribution,
			"The ECBPMi has an integrated energy-saving feature,\n"
					+ "which controls the suction mode.\n"
					+ " \n"
					+ "Set Desired Vacuum Value H1 [160 to 600 mbar].\n"
					+ " \n"
					+ "The pump is controlled automatically, when the\n"
					+ "system vacuum drops 10 mbar below the Desired Vacuum Value H1.\n",0));
		
		//Vacuum H2
		Box messageVacH2 = Box.createHorizontalBox();
		messageVacH2.setAlignmentX(Component.LEFT_ALIGNMENT);
		messageVacH2.add(new JLabel("Part Present Value (H2): "));
		messageVacH2.add(createSpacerhor(8));
		
		sliderH2.setName("H2");
		sliderH2.setValue(contribution.SliderGetH2());	
		
		messageVacH2.add(createSlider(sliderH2,5,60,contribution));
		sliderH2.setMajorTickSpacing(10);
		sliderH2.setMinorTickSpacing(5);
		sliderH2.setPaintTicks(false);
		sliderH2.setPaintLabels(false);
		//Information
		messageVacH2.add(createSpacerhor(10));
		messageVacH2.add(createBtn_Info(contribution,
				"Set this value to check presence of part.\n"
				+ " \n"
				+ "If the Actual Vacuum Value is higher than\n"
				+ "Part Present Value H2, the variable\n"
				+ "PartPresent is set.\n"
				+ "ECBPMi LED lights turn bright green.\n"
				+ " \n"
				+ "Part Present Value H2 must be at least\n"
				+ "60 mbar lower than Desired Vacuum Value H1.",0));

		Box previewBoxVac = Box.createVerticalBox();
		previewBoxVac.add(messageVacAct);
		previewBoxVac.add(createVerticalSpacing(2));
		previewBoxVac.add(messageVacDes);
		previewBoxVac.add(messageVacH2);
		
		//SHOW IO state with icon and message
		Box previewIO_Message = Box.createHorizontalBox();
		previewIO_Message.setAlignmentX(Component.LEFT_ALIGNMENT);
		previewIO_Message.add(BtnPartPresentText);

		ManualMode_Vac.add(createHorizontalSpacing());
		ManualMode_Vac.add(createHorizontalSpacing());			
		ManualMode_Vac.add(createHorizontalSpacing());
		ManualMode_Vac.add(previewBoxVac);
		previewIO_Message.add(ManualMode_Vac);

		all.add(titles);
		all.add(createVerticalSpacing(10));
		all.add(previewIO_Message);
									
		jPanel_ManualMode.add(all);
		
		return jPanel_ManualMode;
	}

	private Component createPartPresentIcon(){
		Box boxx = Box.createHorizontalBox();
		boxx.setAlignmentX(Component.LEFT_ALIGNMENT);
		BufferedImage myPictureOff;
		BufferedImage myPictureOn;
		try {
			myPictureOff = ImageIO.read(getClass().getResource("/logo/cancel.png"));
			myPictureOn  = ImageIO.read(getClass().getResource("/logo/approve.png"));
			jBtnPartPresentICON = new JLabel(new ImageIcon(myPictureOff));
			jBtnPartPresentICON_Present = new JLabel(new ImageIcon(myPictureOn));
			boxx.add(jBtnPartPresentICON);
		} catch (IOException e) {
			e.printStackTrace();
		}
		boxx.add(jBtnPartPresentICON);
		boxx.add(jBtnPartPresentICON_Present);
		jBtnPartPresentICON_Present.setVisible(false);
		return boxx;
	}
	
	public void update_PartPresentIcon(boolean partPresent)
	{
		jBtnPartPresentICON_Present.setVisible(  partPresent);
		jBtnPartPresentICON.setVisible(!partPresent);
	}
	
	private Component createECBPMiPlusConIcon(){
		Box boxx = Box.createHorizontalBox();
		boxx.setAlignmentX(Component.LEFT_ALIGNMENT);
		BufferedImage myPictureOff;
		BufferedImage myPictureOn;
		try {
			myPictureOff = ImageIO.read(getClass().getResource("/logo/cancel.png"));
			myPictureOn  = ImageIO.read(getClass().getResource("/logo/approve.png"));
			jBtnECBPMiPlus_DisCon = new JLabel(new ImageIcon(myPictureOff));
			jBtnECBPMiPlus_Con = new JLabel(new ImageIcon(myPictureOn));
		} catch (IOException e) {
			e.printStackTrace();
		}
		boxx.add(jBtnECBPMiPlus_DisCon);
		boxx.add(jBtnECBPMiPlus_Con);
		jBtnECBPMiPlus_DisCon.setVisible(false);
		return boxx;
	}
	
	public void update_ECBPMiPlusConIcon(boolean connect, boolean setBothOff)
	{
		if (setBothOff)
		{
			//reset all icons
			jBtnECBPMiPlus_DisCon.setVisible(false);
			jBtnECBPMiPlus_Con.setVisible(false);
		}
		else
		{
			jBtnECBPMiPlus_DisCon.setVisible(!connect);
			jBtnECBPMiPlus_Con.setVisible(  connect);
		}
	}
	
	
	private Box createDescriptionNormalTxt(String desc, boolean Bold) {
		Box box1 = Box.createHorizontalBox();
		box1.setAlignmentX(Component.LEFT_ALIGNMENT);
		final JLabel label = new JLabel(desc);
		if (Bold)
		{
			label.setFont(label.getFont().deriveFont(Font.BOLD));
		}
		
		box1.add(label, BorderLayout.WEST);
		return box1;
	}

	private Box createBtnSuction( SInstallationNodeContribution contribution) {		
		Box box = Box.createHorizontalBox();

		btnSuction.setPreferredSize(new Dimension(120, 50));
		btnSuction.setMaximumSize(btnSuction.getPreferredSize());
		box.add(Box.createRigidArea(new Dimension(0, 0)));
 		
		btnSuction.setIcon(imgSuctionOff);

		btnSuction.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(contribution.getGripperOutputState() == 2)
					contribution.testOff();
				else
					contribution.testGrip();
				updateActBtnSuctionRelease(contribution);
			}	
		});

		box.add(btnSuction);	
		
		return box;		
	}
	private Box createBtnRelease( SInstallationNodeContribution contribution) {
		Box box = Box.createHorizontalBox();

		btnRelease.setPreferredSize(new Dimension(120, 50));
		btnRelease.setMaximumSize(btnRelease.getPreferredSize());
		
		
		box.add(Box.createRigidArea(new Dimension(0, 0)));
		btnRelease.setIcon(imgReleaseOff);

		btnRelease.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				if(contribution.getGripperOutputState() == 3)
					contribution.testOff();
				else		
					contribution.testRelease();
				
				updateActBtnSuctionRelease(contribution);
				
			}	
		});
		
		box.add(btnRelease);	
		
		return box;		
	}

	private Box createbtnSBPG_Turn( SInstallationNodeContribution contribution) {
		
		btnSBPG_Turn.setPreferredSize(new Dimension(120, 50));
		btnSBPG_Turn.setMaximumSize(btnSBPG_Turn.getPreferredSize());
		ManualMode_SBPG_Turn.add(Box.createRigidArea(new Dimension(0, 0)));
		btnSBPG_Turn.setIcon(imgTurn0);

		btnSBPG_Turn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(!contribution.getGripperMode_SBPG_Turn45())
					contribution.test_SPGB_Turn_45();
				else
					contribution.test_SPGB_Turn_0();
				updateBtn_TURNING(contribution);
			}	
		});
		ManualMode_SBPG_Turn.add(btnSBPG_Turn);	
		
		return ManualMode_SBPG_Turn;		
	}
	
	private Box createbtnSCGHSS_Pins( SInstallationNodeContribution contribution) {

		btnSCGHSS_PinOUT.setPreferredSize(new Dimension(120, 50));
		btnSCGHSS_PinOUT.setMaximumSize(btnSCGHSS_PinOUT.getPreferredSize());
		ManualMode_SCGHSS_Pins.add(Box.createRigidArea(new Dimension(0, 0)));

		btnSCGHSS_PinOUT.setIcon(imgPinOut_inactiv);

		btnSCGHSS_PinOUT.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				if(contribution.getGripperMode_SCGHSS_PinOut())
					contribution.test_SCGHSS_PinOut_in();
				else if (!contribution.getGripperMode_SCGHSS_PinLock())
					contribution.test_SCGHSS_PinOut();
				else
				{
					contribution.test_SCGHSS_PinUnlock();
					contribution.test_SCGHSS_PinOut();
				}
				updateBtn_Pins(contribution);
			}	
		});
		ManualMode_SCGHSS_Pins.add(createHorizontalSpacing());	
		ManualMode_SCGHSS_Pins.add(btnSCGHSS_PinOUT);
		ManualMode_SCGHSS_Pins.add(createHorizontalSpacing());
		ManualMode_SCGHSS_Pins.add(createHorizontalSpacing());
		btnSCGHSS_PinLock.setPreferredSize(new Dimension(120, 50));
		btnSCGHSS_PinLock.setMaximumSize(btnSCGHSS_PinLock.getPreferredSize());
		ManualMode_SCGHSS_Pins.add(Box.createRigidArea(new Dimension(0, 0)));
		btnSCGHSS_PinLock.setIcon(imgPinUnlocked);

		btnSCGHSS_PinLock.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(contribution.getGripperMode_SCGHSS_PinLock())
					contribution.test_SCGHSS_PinUnlock();
				else if (!contribution.getGripperMode_SCGHSS_PinOut())
					contribution.test_SCGHSS_PinLock();
				else
				{
					contribution.test_SCGHSS_PinOut_in();
					contribution.test_SCGHSS_PinLock();
				}
				updateBtn_Pins(contribution);
			}	
		});
		ManualMode_SCGHSS_Pins.add(btnSCGHSS_PinLock);	
		
		return ManualMode_SCGHSS_Pins;		
	}	
	private void updateActBtnSuctionRelease(SInstallationNodeContribution contribution) {
		

 		if(contribution.getGripperOutputState() == 2)
		{
			btnSuction.setIcon(imgSuctionOn);
			btnRelease.setIcon(imgReleaseOff);
		}
		else if(contribution.getGripperOutputState() == 3)
		{
			btnRelease.setIcon(imgReleaseOn);
			btnSuction.setIcon(imgSuctionOff);
		}
		else
		{
			btnSuction.setIcon(imgSuctionOff);
			btnRelease.setIcon(imgReleaseOff);
		}
	}
	
	private void updateBtn_TURNING(SInstallationNodeContribution contribution) {
		
		if(contribution.getGripperMode_SBPG_Turn45())
		{
			btnSBPG_Turn.setIcon(imgTurn45);
		}
		else 
		{
			btnSBPG_Turn.setIcon(imgTurn0);
		}
	}
	
	private void updateBtn_Pins(SInstallationNodeContribution contribution) {
		
		if(contribution.getGripperMode_SCGHSS_PinOut())
			btnSCGHSS_PinOUT.setIcon(imgPinOut_activ);
		else 
			btnSCGHSS_PinOUT.setIcon(imgPinOut_inactiv);
		
		if(contribution.getGripperMode_SCGHSS_PinLock())
			btnSCGHSS_PinLock.setIcon(imgPinLocked);
		else 
			btnSCGHSS_PinLock.setIcon(imgPinUnlocked);
	}

	public void update_FreedriveIcon(SInstallationNodeContribution contribution, String gripperName)
	{	if (!contribution.bFreedrvFctAvailable)
		{
			this.bBtnFreedrive_enabled=false;
		}
	
		if (gripperName.equalsIgnoreCase("ECBPi"))
		{
			if (this.bBtnFreedrive_enabled)
			{
				btnECBPi_FrdrvEnbl.setIcon(imgFreedIcon_Black);
			}
			else
			{
				btnECBPi_FrdrvEnbl.setIcon(imgFreedIcon_Gray);
			}
		}
		else
		{
			if (this.bBtnFreedrive_enabled)
			{
				btnECBPM_FrdrvEnbl.setIcon(imgFreedIcon_Black);
			}
			else
			{
				btnECBPM_FrdrvEnbl.setIcon(imgFreedIcon_Gray);
			}
		}
	}
	
}
