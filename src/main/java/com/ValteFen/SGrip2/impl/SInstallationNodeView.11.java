package com.ValteFen.SGrip2.impl;

import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;
import java.awt.FlowLayout;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class SInstallationNodeView implements SwingInstallationNodeView<SInstallationNodeContribution> {

	private JLabel jLabel_ArtNo    = new JLabel(" - ");
	private JLabel jLabel_SerialNo = new JLabel(" - ");

	//Defining Tabs
	JTabbedPane TabbedMenuPaneECBPMi   =  new JTabbedPane();
	JTabbedPane TabbedMenuPaneECBPM    =  new JTabbedPane();
	JTabbedPane TabbedMenuPaneECBPi    =  new JTabbedPane();
	JTabbedPane TabbedMenuPaneFXCB     =  new JTabbedPane();
	JTabbedPane TabbedMenuPaneFQE      =  new JTabbedPane();
	JTabbedPane TabbedMenuPaneRECB     =  new JTabbedPane();
	JTabbedPane TabbedMenuPaneSCGHSS   =  new JTabbedPane();
	JTabbedPane TabbedMenuPaneSLG      =  new JTabbedPane();
	JTabbedPane TabbedMenuPaneSBPG     =  new JTabbedPane();
	JTabbedPane TabbedMenuPaneSGM      =  new JTabbedPane();

	private JPanel jPanel_ECBPMi_ConnectionError = new JPanel(new FlowLayout(FlowLayout.LEFT));
	private JPanel jPanel_ECBPMi_RobotStateError = new JPanel(new FlowLayout(FlowLayout.LEFT));

	private JPanel jPanel_ManualMode = new JPanel(new FlowLayout(FlowLayout.LEFT));
	private JLabel jLSensorFunction_Magnet = new JLabel("Magnet ON");
	private JLabel jLSensorFunction_PartPresent = new JLabel("Part Present");

	private Box ManualMode_Vac            = Box.createHorizontalBox();
	private Box ManualMode_messageH2      = Box.createHorizontalBox();
	private Box noH2Value       = Box.createVerticalBox();
	private Box noFlngZimmerECBPM    = Box.createVerticalBox();

	private JLabel ManualMode_VacInformTitle = new JLabel("Vacuum Information: ");

	private Box ManualMode_SBPG_Turn      = Box.createHorizontalBox();
	private Box ManualMode_SCGHSS_Pins    = Box.createHorizontalBox();

	//Defining Buttons
	private JButton startButton;
	private JButton stopButton;

	private JLabel statusLabel;

	//Checkboxes
	private JCheckBox chbxConfig_RlsBlowOff_RECB = new JCheckBox();
	private JCheckBox chbxConfig_RlsBlowOff_SBPG = new JCheckBox();
	
	//JComboBoxes
	private JComboBox ioComboBox_DI_PartPresent_FQE = new JComboBox();
	
	private JComboBox ioComboBox_DO_Suction_SLG = new JComboBox();
	private JComboBox ioComboBox_DO_Release_SLG = new JComboBox();
	private JComboBox ioComboBox_DI_PartPresent_SLG = new JComboBox();
	
	private JComboBox ioComboBox_DO_Suction_SCGHSS = new JComboBox();
	private JComboBox ioComboBox_DO_Release_SCGHSS = new JComboBox();
	private JComboBox ioComboBox_DI_PartPresent_SCGHSS = new JComboBox();
	
	private JComboBox ioComboBox_DO_Suction_SBPG = new JComboBox();
	private JComboBox ioComboBox_DO_Release_SBPG = new JComboBox();
	
	private JComboBox ioComboBox_DO_Suction_SGM = new JComboBox();
	private JComboBox ioComboBox_DO_Release_SGM = new JComboBox();
	private JComboBox ioComboBox_DI_PartPresent_SGM = new JComboBox();
	
	private JComboBox ioComboBox_DO_Turning  = new JComboBox();
	private JComboBox ioComboBox_DO2_Turning = new JComboBox();
	
	private JComboBox ioComboBox_DO_SCGHSS_PinLock = new JComboBox();
	private JComboBox ioComboBox_DO_SCGHSS_PinOut  = new JComboBox();
	
	private JCheckBox chbxConfig_TURN_SBPG = new JCheckBox();

	private Box boxHorTURN_SBPG    = Box.createHorizontalBox();
	private Box boxHorTURN_SBPG_DO = Box.createHorizontalBox();
	private Box boxHorTURN_SBPG_DO2= Box.createHorizontalBox();
	
	private Box boxRelease_SBPG = Box.createHorizontalBox();
	

	//Checkboxes
    private JCheckBox chbxConfig_VSI_FQE   = new JCheckBox();
    private JCheckBox chbxConfig_VSI_SLG   = new JCheckBox();
    private JCheckBox chbxConfig_VSI_SBPG  = new JCheckBox();
    private JCheckBox chbxConfig_VSI_SGM   = new JCheckBox();
    private JCheckBox chbxConfig_VSI_SCGHSS= new JCheckBox();



	private Box boxECBPi_FreedrvBtn   = Box.createHorizontalBox();
	private Box boxECBPi_SetNPN       = Box.createHorizontalBox();
	private Box boxECBPM_SetNPN       = Box.createHorizontalBox();

	private Box boxHorVSI_cmb_FQE      = Box.createHorizontalBox();
	private Box boxHorVSI_cmb_SLG      = Box.createHorizontalBox();
	private Box boxHorVSI_cmb_SCGHSS   = Box.createHorizontalBox();

    private void update_Tab(SInstallationNodeContribution contribution) {
    	//ECBPMi
    	startButton.setVisible(contribution.getSelectGripper().equalsIgnoreCase("ECBPMi Plus"));  //ECBPMi Plus
	    stopButton.setVisible(contribution.getSelectGripper().equalsIgnoreCase("ECBPMi Plus"));
	    statusLabel.setVisible(contribution.getSelectGripper().equalsIgnoreCase("ECBPMi Plus"));

	    setIOComboBoxSelection_Suction(contribution, contribution.getOutput_Suction());
	    setIOComboBoxSelection_Release(contribution, contribution.getOutput_Release());
	    setIOComboBoxSelection_PartPresent(contribution, contribution.getInput_PartPresentVSI());

	    //clear almost every thing
	    
	    ManualMode_SBPG_Turn.setVisible(false);
	    ManualMode_SCGHSS_Pins.setVisible(false);
	    
	    jLSensorFunction_Magnet.setVisible(false);
	    jLSensorFunction_PartPresent.setVisible(true);

	    TabbedMenuPaneECBPi.setVisible(false);
	    TabbedMenuPaneECBPM.setVisible(false);

	    if(!contribution.getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
		    TabbedMenuPaneECBPMi.setVisible(false);
		    jPanel_ECBPMi_ConnectionError.setVisible(false);
		    jPanel_ECBPMi_RobotStateError.setVisible(false);
	    }
	    
	    TabbedMenuPaneFXCB.setVisible(false);
	    TabbedMenuPaneFQE.setVisible(false);
	    TabbedMenuPaneRECB.setVisible(false);
	    TabbedMenuPaneSCGHSS.setVisible(false);
	    TabbedMenuPaneSLG.setVisible(false);
	    TabbedMenuPaneSBPG.setVisible(false);
	    TabbedMenuPaneSGM.setVisible(false);

	    boxHorTURN_SBPG.setVisible(false);
	    boxRelease_SBPG.setVisible(false);

	    	//Defining the Shown Tab with index
	    	if (contribution.getSelectGripper().equalsIgnoreCase("ECBPi")) {//ECBPi
	    		//Manual Mode
				jPanel_ManualMode.setVisible(true);
	    		ManualMode_Vac.setVisible(false);
	    		ManualMode_messageH2.setVisible(true);
				ManualMode_VacInformTitle.setVisible(false);
				//Config						
				boxECBPi_FreedrvBtn.setVisible(contribution.getECBPiChckBoxFreedrv());
				boxECBPi_SetNPN.setVisible(!contribution.getECBPiChckBoxFreedrv());
				   
				TabbedMenuPaneECBPi.setVisible(true);

	    	} else if (contribution.getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")){	//ECBPM/ ECBPMi
	    		TabbedMenuPaneECBPM.setVisible(true);
	    		//Manual Mode
				jPanel_ManualMode.setVisible(true);
	    		ManualMode_Vac.setVisible(false);
	    		ManualMode_messageH2.setVisible(true);
				ManualMode_VacInformTitle.setVisible(false);
				//Config
			       boxECBPM_SetNPN.setVisible(!contribution.getECBPMChckBoxFreedrv());
				   noFlngZimmerECBPM.setVisible(contribution.getECBPMChckBoxFreedrv());
				   
	    	} else if (contribution.getSelectGripper().equalsIgnoreCase("ECBPMi Plus")){//ECBPMi
	    		//Manual Mode
	    		ManualMode_Vac.setVisible(true);
	    		ManualMode_messageH2.setVisible(true);
				ManualMode_VacInformTitle.setVisible(true);

	    		TabbedMenuPaneECBPMi.setVisible(true);
				   
	    	} else if (contribution.getSelectGripper().equalsIgnoreCase("FXCB")){
	    		//Manual Mode
				jPanel_ManualMode.setVisible(true);
	    		ManualMode_Vac.setVisible(false);
	    		ManualMode_messageH2.setVisible(true);
				ManualMode_VacInformTitle.setVisible(false);
		
				TabbedMenuPaneFXCB.setVisible(true);

	    	} else if (contribution.getSelectGripper().equalsIgnoreCase("FQE")){//FQE
	    		//Manual Mode
				jPanel_ManualMode.setVisible(true);
	    		ManualMode_Vac.setVisible(false);
				ManualMode_VacInformTitle.setVisible(false);
				
				//Config		
			    chbxConfig_VSI_FQE.setSelected(contribution.getChbxConfig_VSIav());

			    boxHorVSI_cmb_FQE.setVisible(chbxConfig_VSI_FQE.isSelected());
			    
			    ManualMode_messageH2.setVisible(chbxConfig_VSI_FQE.isSelected());
			    noH2Value.setVisible(!chbxConfig_VSI_FQE.isSelected());
			    
				TabbedMenuPaneFQE.setVisible(true);
				
	    	} else if (contribution.getSelectGripper().equalsIgnoreCase("RECB")){//RECB
	    		//Manual Mode
				jPanel_ManualMode.setVisible(true);
	    		ManualMode_Vac.setVisible(false);
				ManualMode_messageH2.setVisible(true);
				ManualMode_VacInformTitle.setVisible(false);
				//Config
				chbxConfig_RlsBlowOff_RECB.setSelected(contribution.getChbxConfig_RlsBlowOff());
						
				TabbedMenuPaneRECB.setVisible(true);

	    	} else if (contribution.getSelectGripper().equalsIgnoreCase("SCG-HSS")){//SCG-HSS
	    		//Config		
	    		ioComboBox_DO_SCGHSS_PinLock.setSelectedItem(contribution.getOutputSelection_SCGHSS_PinLock());    		
	    		ioComboBox_DO_SCGHSS_PinOut.setSelectedItem(contribution.getOutputSelection_SCGHSS_PinOut());    		    		

	    		//Manual Mode
				jPanel_ManualMode.setVisible(true);
	    		ManualMode_Vac.setVisible(false);
				ManualMode_VacInformTitle.setVisible(false);

				
			    chbxConfig_VSI_SCGHSS.setSelected(contribution.getChbxConfig_VSIav());
			    
			    boxHorVSI_cmb_SCGHSS.setVisible(chbxConfig_VSI_SCGHSS.isSelected());

			    ManualMode_messageH2.setVisible(chbxConfig_VSI_SCGHSS.isSelected());
			    noH2Value.setVisible(!chbxConfig_VSI_SCGHSS.isSelected());
			    
			    ManualMode_SCGHSS_Pins.setVisible(true);

				
				TabbedMenuPaneSCGHSS.setVisible(true);
	
	    	} else if (contribution.getSelectGripper().equalsIgnoreCase("SLG")){//SLG
	    		//Manual Mode
				jPanel_ManualMode.setVisible(true);
	    		ManualMode_Vac.setVisible(false);
				ManualMode_VacInformTitle.setVisible(false);
				
			    chbxConfig_VSI_SLG.setSelected(contribution.getChbxConfig_VSIav());

			    boxHorVSI_cmb_SLG.setVisible(chbxConfig_VSI_SLG.isSelected());
			    
			    ManualMode_messageH2.setVisible(chbxConfig_VSI_SLG.isSelected());
			    noH2Value.setVisible(!chbxConfig_VSI_SLG.isSelected());
			    				
				TabbedMenuPaneSLG.setVisible(true);
	
	    	} else if (contribution.getSelectGripper().equalsIgnoreCase("SBPG")){//SBPG
	    		    		
	    		//Config		
	    		ioComboBox_DO_Turning.setSelectedItem(contribution.getDigitalOutputSelection_TURN());
	    		ioComboBox_DO2_Turning.setSelectedItem(contribution.getDigitalOutputSelection_TURN_0());

	    		//Manual Mode
				jPanel_ManualMode.setVisible(true);
	    		ManualMode_Vac.setVisible(false);
				ManualMode_VacInformTitle.setVisible(false);
				
			    chbxConfig_RlsBlowOff_SBPG.setSelected(contribution.getChbxConfig_RlsBlowOff());
				boxRelease_SBPG.setVisible(contribution.getChbxConfig_RlsBlowOff());

			    chbxConfig_VSI_SBPG.setSelected(contribution.getChbxConfig_VSIav());
			    ManualMode_messageH2.setVisible(chbxConfig_VSI_SBPG.isSelected());
			    noH2Value.setVisible(!chbxConfig_VSI_SBPG.isSelected());
			    
			    //SPGB
				boxHorTURN_SBPG.setVisible(true);//configTAB

			    chbxConfig_TURN_SBPG.setSelected(contribution.getChbxConfig_SPGB_Turn45());

			    boxHorTURN_SBPG_DO.setVisible(chbxConfig_TURN_SBPG.isSelected());
			    boxHorTURN_SBPG_DO2.setVisible(chbxConfig_TURN_SBPG.isSelected());
			    
			    ManualMode_SBPG_Turn.setVisible(chbxConfig_TURN_SBPG.isSelected());//manual
			    
			    TabbedMenuPaneSBPG.setVisible(true);

	    	} else if (contribution.getSelectGripper().equalsIgnoreCase("SGM")){//SGM
	    		jLSensorFunction_Magnet.setVisible(true);
	    		jLSensorFunction_PartPresent.setVisible(false);
	    		//Manual Mode
				jPanel_ManualMode.setVisible(true);
	    		ManualMode_Vac.setVisible(false);
				ManualMode_VacInformTitle.setVisible(false);
				
			    chbxConfig_VSI_SGM.setSelected(contribution.getChbxConfig_VSIav());
			    ManualMode_messageH2.setVisible(chbxConfig_VSI_SGM.isSelected());
			    noH2Value.setVisible(!chbxConfig_VSI_SGM.isSelected());
			    
				
				TabbedMenuPaneSGM.setVisible(true);
	
	    	}
	  }

    public void updateConnection(Boolean ECBPMi_bConct, String Device_ArtNo, String Device_SerNo, Boolean bRobotEnabledNormalGreen)  {
		if(ECBPMi_bConct ) { 
        	jPanel_ECBPMi_ConnectionError.setVisible(false);    				
        	jPanel_ECBPMi_RobotStateError.setVisible(false);    				

    		jPanel_ManualMode.setVisible(true);

    		//Serial Text label
    		jLabel_ArtNo.setText(Device_ArtNo);
    		jLabel_SerialNo.setText(Device_SerNo);

        } else {    		
    		jPanel_ECBPMi_ConnectionError.setVisible(true);    		
    		jPanel_ManualMode.setVisible(false);    		
    		
    		jPanel_ECBPMi_RobotStateError.setVisible(false);    				

        } 		
	}
    
    public void setIOComboBoxSelection_Suction(SInstallationNodeContribution contribution, Integer item) {
    	if (contribution.getSelectGripper().equalsIgnoreCase("SCG-HSS")){
    		this.ioComboBox_DO_Suction_SCGHSS.setSelectedItem(item);
    	} else if (contribution.getSelectGripper().equalsIgnoreCase("SLG")){
    		this.ioComboBox_DO_Suction_SLG.setSelectedItem(item);
    	} else if (contribution.getSelectGripper().equalsIgnoreCase("SBPG")){
    		this.ioComboBox_DO_Suction_SBPG.setSelectedItem(item);
    	} else if (contribution.getSelectGripper().equalsIgnoreCase("SGM")){
    		this.ioComboBox_DO_Suction_SGM.setSelectedItem(item);    		
    	}
    }
    
    public void setIOComboBoxSelection_Release(SInstallationNodeContribution contribution, Integer item) {
    	if (contribution.getSelectGripper().equalsIgnoreCase("SCG-HSS")){
    		this.ioComboBox_DO_Release_SCGHSS.setSelectedItem(item);
    	} else if (contribution.getSelectGripper().equalsIgnoreCase("SLG")){
    		this.ioComboBox_DO_Release_SLG.setSelectedItem(item);
    	} else if (contribution.getSelectGripper().equalsIgnoreCase("SBPG")){
    		this.ioComboBox_DO_Release_SBPG.setSelectedItem(item);
    	} else if (contribution.getSelectGripper().equalsIgnoreCase("SGM")){
    		this.ioComboBox_DO_Release_SGM.setSelectedItem(item);    		
    	}
    }
    
    public void setIOComboBoxSelection_PartPresent(SInstallationNodeContribution contribution, Integer item) {
    	if (contribution.getSelectGripper().equalsIgnoreCase("FQE")){
    		this.ioComboBox_DI_PartPresent_FQE.setSelectedItem(item);
    	} else if (contribution.getSelectGripper().equalsIgnoreCase("SCG-HSS")){
    		this.ioComboBox_DI_PartPresent_SCGHSS.setSelectedItem(item);
    	} else if (contribution.getSelectGripper().equalsIgnoreCase("SLG")){
    		this.ioComboBox_DI_PartPresent_SLG.setSelectedItem(item);
    	} else if (contribution.getSelectGripper().equalsIgnoreCase("SBPG")){
    		this.ioComboBox_DI_PartPresent_SBPG.setSelectedItem(item);
    	} else if (contribution.getSelectGripper().equalsIgnoreCase("SGM")){
    		this.ioComboBox_DI_PartPresent_SGM.setSelectedItem(item);
    	}
    } 
    
    public void updateECBPMi_Serv(String Device_cyclCnt, String Device_OpT, String Device_ProdID) {
        
        //Service Text labels
		jLabel_cyclCnt.setText(Device_cyclCnt);
		jLabel_OpTime.setText(Device_OpT);
	    jLabel_ProdID.setText(Device_ProdID);
		
    }

}
