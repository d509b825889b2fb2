package com.ValteFen.SGrip2.impl;

import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;
import java.awt.Component;
import java.awt.FlowLayout;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class SInstallationNodeView implements SwingInstallationNodeView<SInstallationNodeContribution> {

	private final Style style;
	
	private JLabel jBtnPartPresentICON, jBtnPartPresentICON_Present;
	private JLabel jBtnECBPMiPlus_Con, jBtnECBPMiPlus_DisCon;
	private final ImageIcon imgSuctionOff = new ImageIcon(getClass().getResource("/img/Button_suction-inaktiv_120x50.png"));
	private final ImageIcon imgSuctionOn = new ImageIcon(getClass().getResource("/img/Button_suction-aktiv_120x50.png"));
	private final ImageIcon imgReleaseOff = new ImageIcon(getClass().getResource("/img/Button_release-inaktiv_120x50.png"));
	private final ImageIcon imgReleaseOn = new ImageIcon(getClass().getResource("/img/Button_release_aktiv_120x50.png"));
	private final ImageIcon imgTurn0 = new ImageIcon(getClass().getResource("/img/swivel_inaktiv_120x50.png"));
	private final ImageIcon imgTurn45 = new ImageIcon(getClass().getResource("/img/swivel_aktiv_120x50.png"));
	private final ImageIcon imgPinOut_activ = new ImageIcon(getClass().getResource("/img/extend_aktiv_120x50.png"));
	private final ImageIcon imgPinOut_inactiv = new ImageIcon(getClass().getResource("/img/extend_inaktiv_120x50.png"));
	private final ImageIcon imgPinLocked = new ImageIcon(getClass().getResource("/img/fix_aktiv_120x50.png"));
	private final ImageIcon imgPinUnlocked = new ImageIcon(getClass().getResource("/img/fix_inaktiv_120x50.png"));
	private JButton btnECBPM_FrdrvEnbl = new JButton();
	private JButton btnECBPi_FrdrvEnbl = new JButton();
	private final ImageIcon imgFreedIcon_Gray = new ImageIcon(getClass().getResource("/img/move-teachGray.png"));
	private final ImageIcon imgFreedIcon_Black = new ImageIcon(getClass().getResource("/img/move-teach.png"));
	public JButton btnSuction = new JButton(), btnRelease = new JButton(), btnSBPG_Turn= new JButton(), btnSCGHSS_PinOUT = new JButton(), btnSCGHSS_PinLock = new JButton();
	public JSlider sliderH1 = new JSlider(), sliderH2 = new JSlider(), sliderH1_manualMode = new JSlider();
	public JProgressBar pb_VacAct = new JProgressBar(0);
	public JLabel label_vacAct = new JLabel("0 mbar");
	private JLabel jLabel_ArtNo = new JLabel(" - "), jLabel_SerialNo = new JLabel(" - "), jLabel_ProdID, jLabel_DeviceName;
	JTabbedPane TabbedMenuPaneECBPMi = new JTabbedPane();
	JTabbedPane TabbedMenuPaneECBPM = new JTabbedPane();
	JTabbedPane TabbedMenuPaneECBPi = new JTabbedPane();
	JTabbedPane TabbedMenuPaneFXCB = new JTabbedPane();
	JTabbedPane TabbedMenuPaneFQE = new JTabbedPane();
	JTabbedPane TabbedMenuPaneRECB = new JTabbedPane();
	JTabbedPane TabbedMenuPaneSCGHSS = new JTabbedPane();
	JTabbedPane TabbedMenuPaneSLG = new JTabbedPane();
	JTabbedPane TabbedMenuPaneSBPG = new JTabbedPane();
	JTabbedPane TabbedMenuPaneSGM = new JTabbedPane();

	private JPanel jPanel_ECBPMi_ConnectionError = new JPanel(new FlowLayout(FlowLayout.LEFT));
	private JPanel jPanel_ECBPMi_RobotStateError = new JPanel(new FlowLayout(FlowLayout.LEFT));
	
	private JPanel jPanel_ManualMode = new JPanel(new FlowLayout(FlowLayout.LEFT));
	private JLabel jLSensorFunction_Magnet = new JLabel("Magnet ON");
	private JLabel jLSensorFunction_PartPresent = new JLabel("Part Present");
	private Box ManualMode_Vac = Box.createHorizontalBox();
	private Box ManualMode_messageH2 = Box.createHorizontalBox();
	private Box noH2Value = Box.createVerticalBox();
	private Box noFlngZimmer = Box.createVerticalBox();
	private Box noFlngZimmerECBPM = Box.createVerticalBox();
	private Box noSetNPNVisible = Box.createVerticalBox();
	private JLabel ManualMode_VacInformTitle = new JLabel("Vacuum Information: ");
	private Box ManualMode_SBPG_Turn = Box.createHorizontalBox();
	private Box ManualMode_SCGHSS_Pins = Box.createHorizontalBox();
	private JLabel jLabel_OpTime, jLabel_Error, jLabel_cyclCnt;
	private JButton startButton, stopButton;
	private JLabel statusLabel;
	private Box box_contentTCP_ECBPi = Box.createHorizontalBox();
	private Box box_contentTCP_ECBPMi = Box.createHorizontalBox();
	private Box box_contentTCP_FXCB = Box.createHorizontalBox();
	private Box box_contentTCP_FQE = Box.createHorizontalBox();
	private Box box_contentTCP_ECBPM = Box.createHorizontalBox();
	private Box box_contentTCP_RECB = Box.createHorizontalBox();
	private Box box_contentTCP_SCGHSS = Box.createHorizontalBox();
	private Box box_contentTCP_SLG = Box.createHorizontalBox();
	private Box box_contentTCP_SBPG = Box.createHorizontalBox();
	private Box box_contentTCP_SGM = Box.createHorizontalBox();

	// TextFields, CheckBoxes and ComboBox
	// TCP

	private JTextField
			txtTCP_X_ECBPMi = new JTextField(),
			txtTCP_Y_ECBPMi = new JTextField(),
			txtTCP_Z_ECBPMi = new JTextField(),
			txtTCP_X_ECBPM = new JTextField(),
			txtTCP_Y_ECBPM = new JTextField(),
			txtTCP_Z_ECBPM = new JTextField(),
			txtTCP_X_ECBPi = new JTextField(),
			txtTCP_Y_ECBPi = new JTextField(),
			txtTCP_Z_ECBPi = new JTextField(),
			txtTCP_X_FXCB = new JTextField(),
			txtTCP_Y_FXCB = new JTextField(),
			txtTCP_Z_FXCB = new JTextField(),
			txtTCP_X_FQE = new JTextField(),
			txtTCP_Y_FQE = new JTextField(),
			txtTCP_Z_FQE = new JTextField(),
			txtTCP_X_RECB = new JTextField(),
			txtTCP_Y_RECB = new JTextField(),
			txtTCP_Z_RECB = new JTextField(),
			txtTCP_X_SCGHSS = new JTextField(),
			txtTCP_Y_SCGHSS = new JTextField(),
			txtTCP_Z_SCGHSS = new JTextField(),
			txtTCP_X_SLG = new JTextField(),
			txtTCP_Y_SLG = new JTextField(),
			txtTCP_Z_SLG = new JTextField(),
			txtTCP_X_SBPG = new JTextField(),
			txtTCP_Y_SBPG = new JTextField(),
			txtTCP_Z_SBPG = new JTextField(),
			txtTCP_X_SGM = new JTextField(),
			txtTCP_Y_SGM = new JTextField(),
			txtTCP_Z_SGM = new JTextField(),
			txtTCP_RX_ECBPMi = new JTextField(),
			txtTCP_RY_ECBPMi = new JTextField(),
			txtTCP_RZ_ECBPMi = new JTextField(),
			txtTCP_RX_ECBPM = new JTextField(),
			txtTCP_RY_ECBPM = new JTextField(),
			txtTCP_RZ_ECBPM = new JTextField(),
			txtTCP_RX_ECBPi = new JTextField(),
			txtTCP_RY_ECBPi = new JTextField(),
			txtTCP_RZ_ECBPi = new JTextField(),
			txtTCP_RX_FXCB = new JTextField(),
			txtTCP_RY_FXCB = new JTextField(),
			txtTCP_RZ_FXCB = new JTextField(),
			txtTCP_RX_FQE = new JTextField(),
			txtTCP_RY_FQE = new JTextField(),
			txtTCP_RZ_FQE = new JTextField(),
			txtTCP_RX_RECB = new JTextField(),
			txtTCP_RY_RECB = new JTextField(),
			txtTCP_RZ_RECB = new JTextField(),
			txtTCP_RX_SCGHSS = new JTextField(),
			txtTCP_RY_SCGHSS = new JTextField(),
			txtTCP_RZ_SCGHSS = new JTextField(),
			txtTCP_RX_SLG = new JTextField(),
			txtTCP_RY_SLG = new JTextField(),
			txtTCP_RZ_SLG = new JTextField(),
			txtTCP_RX_SBPG = new JTextField(),
			txtTCP_RY_SBPG = new JTextField(),
			txtTCP_RZ_SBPG = new JTextField(),
			txtTCP_RX_SGM = new JTextField(),
			txtTCP_RY_SGM = new JTextField(),
			txtTCP_RZ_SGM = new JTextField();

	private JCheckBox
			chbxConfig_OvrwrtTCP_ECBPi = new JCheckBox(),
			chbxConfig_OvrwrtTCP_ECBPMi = new JCheckBox(),
			chbxConfig_OvrwrtTCP_ECBPM = new JCheckBox(),
			chbxConfig_OvrwrtTCP_FXCB = new JCheckBox(),
			chbxConfig_OvrwrtTCP_FQE = new JCheckBox(),
			chbxConfig_OvrwrtTCP_RECB = new JCheckBox(),
			chbxConfig_OvrwrtTCP_SCGHSS = new JCheckBox(),
			chbxConfig_OvrwrtTCP_SLG = new JCheckBox(),
			chbxConfig_OvrwrtTCP_SBPG = new JCheckBox(),
			chbxConfig_OvrwrtTCP_SGM = new JCheckBox(),
			chbxConfig_RlsBlowOff_RECB = new JCheckBox(),
			chbxConfig_RlsBlowOff_SBPG = new JCheckBox(),
			chbxConfig_RlsBlowOff_SGM = new JCheckBox(),
			dummy;


	private final String warningDO = "Digital output is already selected elsewhere.\nPlease check gripper configuration.";
	private JComboBox
			ioComboBox_DI_PartPresent_FQE = new JComboBox(),
			ioComboBox_DO_Suction_SLG = new JComboBox(),
			ioComboBox_DO_Release_SLG = new JComboBox(),
			ioComboBox_DI_PartPresent_SLG = new JComboBox(),
			ioComboBox_DO_Suction_SCGHSS = new JComboBox(),
			ioComboBox_DO_Release_SCGHSS = new JComboBox(),
			ioComboBox_DI_PartPresent_SCGHSS = new JComboBox(),
			ioComboBox_DO_Suction_SBPG = new JComboBox(),
			ioComboBox_DO_Release_SBPG = new JComboBox(),
			ioComboBox_DO_Suction_SGM = new JComboBox(),
			ioComboBox_DO_Release_SGM = new JComboBox(),
			ioComboBox_DI_PartPresent_SGM = new JComboBox(),
			ioComboBox_DI_PartPresent_SBPG = new JComboBox(),
			ioComboBox_DO_Turning = new JComboBox(),
			ioComboBox_DO2_Turning = new JComboBox(),
			ioComboBox_DO_SCGHSS_PinLock = new JComboBox(),
			ioComboBox_DO_SCGHSS_PinOut = new JComboBox();

	private JCheckBox
			chbxConfig_TURN_SBPG = new JCheckBox();

	private Box boxHorTURN_SBPG = Box.createHorizontalBox();
	private Box boxHorTURN_SBPG_DO = Box.createHorizontalBox();
	private Box boxHorTURN_SBPG_DO2 = Box.createHorizontalBox();
	private Box boxRelease_SBPG = Box.createHorizontalBox();
	private Box boxRelease_SGM = Box.createHorizontalBox();

	private JCheckBox
			chbxConfig_VSI_FQE = new JCheckBox(),
			chbxConfig_VSI_SLG = new JCheckBox(),
			chbxConfig_VSI_SBPG = new JCheckBox(),
			chbxConfig_VSI_SGM = new JCheckBox(),
			chbxConfig_VSI_SCGHSS = new JCheckBox();

	private Box boxECBPi_FreedrvBtn = Box.createHorizontalBox();
	private Box boxECBPi_SetNPN = Box.createHorizontalBox();
	private Box boxECBPM_SetNPN = Box.createHorizontalBox();

	private JCheckBox
			chbxECBPi_MATCH = new JCheckBox(),
			chbxECBPM_MATCH = new JCheckBox();

	private Box
			boxHorVSI_cmb_FQE = Box.createHorizontalBox(),
			boxHorVSI_cmb_SLG = Box.createHorizontalBox(),
			boxHorVSI_cmb_SBPG = Box.createHorizontalBox(),
			boxHorVSI_cmb_SGM = Box.createHorizontalBox(),
			boxHorVSI_cmb_SCGHSS = Box.createHorizontalBox();

	private JComboBox cmbDevices;
	JPanel help = new JPanel(new FlowLayout(FlowLayout.LEFT));

	public int polyscopeVersionMajor = 5; //polyscope 5 default

	private static final String HELP_E_SERIES = "<html><font color='red'>Please assign control to this URCap on Installation > General > Tool I/O > I/O Interface Control > Acme Gripper</html>";
	private static final String HELP_CB3 = "<html>Please assign control to this URCap on I/O > Tool Output</html>";
	private static final String sInfo_FlngZimmer = "Please activate if MATCH \n(with Quick-Changer) is used.    \n \n" + "Freedrive functionality is available  \n" + "with MATCH.   \n";
	private static final String sInfo_VSI = 
			"Use vacuum sensor VSI to check part presence.\n \n" +
			"Connect sensor cable on UR controller as followed: \n" +
			"  - brown wire: 24V PWR \n" +
			"  - blue wire:    0V GND \n" +
			"  - white wire:  Digital Input DIx (x=0..7) \n" +
			"Select connected DI on dropdown menu.\n  \n" +
			"<html><b>Set parameter according dependencies:</b></html>\n" +
			" - Set SP1 > rP1 > SP2 > rP2 \n" +
			"-  Set rP2, SP1 and rP1 according instruction of SP2";
	private static final String sInfo_SGM_Sensor = 
			"Use sensor for magnetic gripper (ArtNo. 10.01.17.00199) to check activation of magnetic force.\n" +
			" Sensor Signal TRUE == Magnetic force is ON  \n " +
			"Sensor Signal FALSE == Magnetic force is OFF  \n " +
			"\n" +
			"Teach in process is described in documentation:  \n<html><font color=blue><u>www.gripper-vendor.example/en/10.01.17.00199</u></font></html>\n" +
			"  \n" +
			"Connect sensor cable on UR controller as followed: \n" +
			"  - brown wire: 24V PWR \n" +
			"  - blue wire:    0V GND \n" +
			"  - black wire:  Digital Input DIx (x=0..7) \n" +
			"Select connected DI on dropdown menu.\n  \n";
	private static final String ECBPM_KEY_POPUPTEXT= "Caution: Freedrive";

	public SInstallationNodeView(Style style, int versionPoly) {
		this.style = style;
		polyscopeVersionMajor = versionPoly;

		if (polyscopeVersionMajor >= 5) {
			String[] sDevices = {"ECBPi", "ECBPM/ ECBPMi", "FXCB", "FQE", "RECB", "SCG-HSS", "SLG", "SBPG", "SGM"};
			cmbDevices = new JComboBox(sDevices);
		} else {
			String[] sDevices = {"ECBPi", "ECBPM/ ECBPMi", "FXCB", "FQE", "SCG-HSS", "SLG", "SBPG", "SGM"};
			cmbDevices = new JComboBox(sDevices);
		}
	}

	@Override
	public void buildUI(JPanel jPanel, SInstallationNodeContribution contribution) {
		jPanel.setLayout(new BoxLayout(jPanel, BoxLayout.Y_AXIS));
		jPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		jPanel.add(createHelpBox());

		if (polyscopeVersionMajor >= 5) {
			contentConnectionError();
			contentConnectionErrorRobotState();
			jPanel.add(jPanel_ECBPMi_ConnectionError);
			jPanel.add(jPanel_ECBPMi_RobotStateError);
		}
		jPanel_ECBPMi_ConnectionError.setVisible(false);
		jPanel_ECBPMi_RobotStateError.setVisible(false);

		jPanel.add(createComboBox(contribution));

		jPanel.add(createStartStopButtons(contribution));
		jPanel.add(createVerticalSpacing(5));

		jPanel.add(createMenuTabECBPi(contribution));
		jPanel.add(createMenuTabECBPM(contribution));
		jPanel.add(createMenuTabFXCB(contribution));
		if (polyscopeVersionMajor >= 5 )
		{
			jPanel.add(createMenuTabECBPMi(contribution));
		}
		jPanel.add(createMenuTabFQE(contribution));
		jPanel.add(createMenuTabRECB(contribution));
		jPanel.add(createMenuTabSCGHSS(contribution));
		jPanel.add(createMenuTabSLG(contribution));
		jPanel.add(createMenuTabSBPG(contribution));
		jPanel.add(createMenuTabSGM(contribution));

		jPanel.add(createManualMode(contribution));
		jPanel_ManualMode.setVisible(false);
		jPanel.add(createSpacer(5));
	}

	private JPanel createHelpBox()
	{
		help.add(new JLabel(new ImageIcon(getClass().getResource("/logo/warning_icon_small.png"))));
		help.add(new JLabel(polyscopeVersionMajor >= 5 ? HELP_E_SERIES : HELP_CB3));
		help.add(createHorizontalSpacing());
		return help;
	}

	private JPanel contentConnectionError()
	{
		String error = ("<html><font color='red'>Please connect device!</font></html>");
		jPanel_ECBPMi_ConnectionError.add(new JLabel(new ImageIcon(getClass().getResource("/logo/warning_icon_small.png"))));
		jPanel_ECBPMi_ConnectionError.add(new JLabel(error));
		jPanel_ECBPMi_ConnectionError.add(createHorizontalSpacing());
		return jPanel_ECBPMi_ConnectionError;
	}
	private JPanel contentConnectionErrorRobotState()
	{
		String error = ("<html><font color='red'>Set robot to Power ON</font></html>");
		jPanel_ECBPMi_RobotStateError.add(new JLabel(new ImageIcon(getClass().getResource("/logo/warning_icon_small.png"))));
		jPanel_ECBPMi_RobotStateError.add(new JLabel(error));
		jPanel_ECBPMi_RobotStateError.add(createHorizontalSpacing());
		return jPanel_ECBPMi_RobotStateError;
	}

}
