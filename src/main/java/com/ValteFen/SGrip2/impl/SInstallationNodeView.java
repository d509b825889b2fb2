/*
 * Builds and refreshes the Swing screen of a Polyscope installation node that configures one of
 * several gripper types. buildUI creates a tabbed pane for each gripper once, together with a
 * shared help banner, a device selector, a connect/disconnect row and a manual-mode panel;
 * update_Tab then hides the per-gripper panes and shows the one that matches the contribution's
 * selected gripper. User actions travel through listeners into SInstallationNodeContribution as
 * setters, test commands, TCP edits and I/O choices. The contribution calls the public update, set
 * and popup methods to push model state back into the widgets. Because builders and updaters share
 * many widget fields, buildUI must run before any update method touches them, and most layout
 * widths and texts branch on polyscopeVersionMajor being at least 5.
 */
package com.ValteFen.SGrip2.impl;

import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardNumberInput;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import javax.imageio.ImageIO;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Implements the URCap Swing installation view; the contribution type parameter is the object that
 * buildUI and every listener read from and write to.
 */
public class SInstallationNodeView implements SwingInstallationNodeView<SInstallationNodeContribution> {

	/**
	 * Supplies the spacing and font sizes used by createHorizontalSpacing, the header labels and
	 * the many vertical spacers; it is set once in the constructor.
	 */
	private final Style style;
	
	/**
	 * Each indicator is a pair of stacked labels, one visible and one hidden.
	 * update_PartPresentIcon and update_ECBPMiPlusConIcon swap which one shows. The icon builders
	 * create them, so those builders must run before the update methods are called.
	 */
	private JLabel jBtnPartPresentICON, jBtnPartPresentICON_Present;
	private JLabel jBtnECBPMiPlus_Con, jBtnECBPMiPlus_DisCon;
	/**
	 * Paired active/inactive images for the manual-mode toggle buttons. The update methods swap a
	 * button between the two images of its pair so the button mirrors the output state reported by
	 * the contribution.
	 */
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
	/**
	 * One freedrive button per family that supports it. update_FreedriveIcon chooses which of the
	 * two to repaint from the gripper name: "ECBPi" gets the first button, and any other name gets
	 * the ECBPM one.
	 */
	private JButton btnECBPM_FrdrvEnbl = new JButton();
	private JButton btnECBPi_FrdrvEnbl = new JButton();
	/**
	 * Gray marks freedrive as off and black marks it as on; update_FreedriveIcon picks one of the
	 * two from bBtnFreedrive_enabled.
	 */
	private final ImageIcon imgFreedIcon_Gray = new ImageIcon(getClass().getResource("/img/move-teachGray.png"));
	private final ImageIcon imgFreedIcon_Black = new ImageIcon(getClass().getResource("/img/move-teach.png"));
	/**
	 * The manual-mode buttons are public fields created at construction; the createBtn helpers
	 * only size them, give them their icons and attach their listeners, so the same instances
	 * persist for the life of the view.
	 */
	public JButton btnSuction = new JButton(), btnRelease = new JButton(), btnSBPG_Turn= new JButton(), btnSCGHSS_PinOUT = new JButton(), btnSCGHSS_PinLock = new JButton();
	/**
	 * sliderH1 and sliderH1_manualMode both stand for H1, and createSlider's listener keeps them
	 * in step; sliderH2 stands for H2. Slider units are tens of mbar, so a slider value of 16 is
	 * displayed as "160 mbar".
	 */
	public JSlider sliderH1 = new JSlider(), sliderH2 = new JSlider(), sliderH1_manualMode = new JSlider();
	/**
	 * Actual-vacuum bar and its text label for the ECBPMi Plus block; createProgressBarVacAct
	 * fixes the bar's range to 0..600, and setPbValue or direct writes update it.
	 */
	public JProgressBar pb_VacAct = new JProgressBar(SwingConstants.HORIZONTAL);
	public JLabel label_vacAct = new JLabel("0 mbar");
	/**
	 * Every tab builder reassigns jLabel_DeviceName, so after buildUI the field refers to the
	 * label made by the last builder that ran. The article and serial labels are replaced in
	 * createMenuTabECBPMi and rewritten later by updateConnection.
	 */
	private JLabel jLabel_ArtNo = new JLabel(" - "), jLabel_SerialNo = new JLabel(" - "), jLabel_ProdID, jLabel_DeviceName;
	/**
	 * One tabbed pane per gripper family. All of them are added to the root panel, and update_Tab
	 * toggles their visibility so that the pane for the selected gripper is the one the user sees.
	 */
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

	/**
	 * Warning rows for the ECBPMi Plus connection. They are filled and added to the root only on
	 * Polyscope 5+, and updateConnection and update_Tab switch them on and off.
	 */
	private JPanel jPanel_ECBPMi_ConnectionError = new JPanel(new FlowLayout(FlowLayout.LEFT));
	private JPanel jPanel_ECBPMi_RobotStateError = new JPanel(new FlowLayout(FlowLayout.LEFT));
	
	/**
	 * Holds the whole manual test area. buildUI hides it, update_Tab shows it for most grippers,
	 * and for ECBPMi Plus updateConnection shows or hides it according to the connection result.
	 */
	private JPanel jPanel_ManualMode = new JPanel(new FlowLayout(FlowLayout.LEFT));
	/**
	 * Status caption beside the part-present icon: update_Tab shows "Magnet ON" for SGM and "Part
	 * Present" for every other gripper.
	 */
	private JLabel jLSensorFunction_Magnet = new JLabel("Magnet ON");
	private JLabel jLSensorFunction_PartPresent = new JLabel("Part Present");
	/**
	 * Vacuum readout and slider block, which update_Tab makes visible for ECBPMi Plus and hides
	 * for the other grippers.
	 */
	private Box ManualMode_Vac = Box.createHorizontalBox();
	private Box ManualMode_messageH2 = Box.createHorizontalBox();
	/**
	 * Filler with a fixed 32 px height. It is shown instead of the part-present row when the
	 * part-present signal is unchecked, which keeps the manual-mode layout at the same height.
	 */
	private Box noH2Value = Box.createVerticalBox();
	private Box noFlngZimmer = Box.createVerticalBox();
	/**
	 * Empty placeholder whose visibility follows the ECBPM MATCH checkbox, both in that checkbox's
	 * listener and in update_Tab.
	 */
	private Box noFlngZimmerECBPM = Box.createVerticalBox();
	private Box noSetNPNVisible = Box.createVerticalBox();
	private JLabel ManualMode_VacInformTitle = new JLabel("Vacuum Information: ");
	/**
	 * Containers for the swivel button and the two pin buttons. createbtnSBPG_Turn and
	 * createbtnSCGHSS_Pins fill them, and update_Tab shows them for SBPG when swivel is configured
	 * and for SCG-HSS respectively.
	 */
	private Box ManualMode_SBPG_Turn = Box.createHorizontalBox();
	private Box ManualMode_SCGHSS_Pins = Box.createHorizontalBox();
	/**
	 * Service-tab value labels for ECBPMi Plus, created in createMenuTabECBPMi and rewritten by
	 * updateECBPMi_Serv and ECBPMi_ShowError.
	 */
	private JLabel jLabel_OpTime, jLabel_Error, jLabel_cyclCnt;
	/**
	 * Created in createStartStopButtons. setStartButtonEnabled, setStopButtonEnabled,
	 * setStatusLabel and update_Tab dereference these fields, so none of those may be called
	 * before buildUI.
	 */
	private JButton startButton, stopButton;
	private JLabel statusLabel;
	/**
	 * Per-gripper holders for the TCP editor. createTCP_Payload fills each holder, and it is
	 * visible only while that gripper's "Change robot TCP configuration" checkbox is ticked.
	 */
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

	/**
	 * Each family has its own checkbox because a Swing component can have only one parent; all of
	 * them mirror the same contribution flags. dummy is never assigned and is passed for grippers
	 * whose settings panel does not read the blow-off checkbox, since only the SBPG branch of
	 * createSettings uses it.
	 */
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


	/**
	 * Text of the warning dialog shown when a newly chosen digital output equals an output already
	 * assigned to another function of the same gripper.
	 */
	private final String warningDO = "Digital output is already selected elsewhere.\nPlease check gripper configuration.";
	/**
	 * I/O number pickers per gripper. The setIOComboBoxItems methods fill their items, and the
	 * listener attached by createIOComboBox pushes each selection into the contribution and checks
	 * it for conflicts.
	 */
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

	/**
	 * Swivel-unit option, present only on the SBPG settings tab; its listener stores the flag and
	 * reruns update_Tab so the swivel combos and manual button follow it.
	 */
	private JCheckBox
			chbxConfig_TURN_SBPG = new JCheckBox();

	/**
	 * Swivel rows are fields rather than locals because update_Tab toggles their visibility: the
	 * whole row for SBPG, and the two combo boxes according to the swivel checkbox.
	 */
	private Box boxHorTURN_SBPG = Box.createHorizontalBox();
	private Box boxHorTURN_SBPG_DO = Box.createHorizontalBox();
	private Box boxHorTURN_SBPG_DO2 = Box.createHorizontalBox();
	/**
	 * Holders for the release combo. The SBPG holder is visible only while blow-off is ticked; the
	 * SGM holder stays visible.
	 */
	private Box boxRelease_SBPG = Box.createHorizontalBox();
	private Box boxRelease_SGM = Box.createHorizontalBox();

	/**
	 * Part-present (VSI) checkboxes, one per gripper family, all bound to the single contribution
	 * flag read by getChbxConfig_VSIav.
	 */
	private JCheckBox
			chbxConfig_VSI_FQE = new JCheckBox(),
			chbxConfig_VSI_SLG = new JCheckBox(),
			chbxConfig_VSI_SBPG = new JCheckBox(),
			chbxConfig_VSI_SGM = new JCheckBox(),
			chbxConfig_VSI_SCGHSS = new JCheckBox();

	/**
	 * These initial boxes are placeholders: createMenuTabECBPi and createMenuTabECBPM replace them
	 * with the rows they build before adding those rows to the panel.
	 */
	private Box boxECBPi_FreedrvBtn = Box.createHorizontalBox();
	private Box boxECBPi_SetNPN = Box.createHorizontalBox();
	private Box boxECBPM_SetNPN = Box.createHorizontalBox();

	/**
	 * Quick-Changer MATCH checkboxes. When one is ticked the freedrive controls are offered and
	 * the NPN signal-type help is hidden, for ECBPi and ECBPM respectively.
	 */
	private JCheckBox
			chbxECBPi_MATCH = new JCheckBox(),
			chbxECBPM_MATCH = new JCheckBox();

	/**
	 * Holders for the part-present DI combo, one per family. They are visible only while the
	 * matching VSI checkbox is ticked.
	 */
	private Box
			boxHorVSI_cmb_FQE = Box.createHorizontalBox(),
			boxHorVSI_cmb_SLG = Box.createHorizontalBox(),
			boxHorVSI_cmb_SBPG = Box.createHorizontalBox(),
			boxHorVSI_cmb_SGM = Box.createHorizontalBox(),
			boxHorVSI_cmb_SCGHSS = Box.createHorizontalBox();

	/**
	 * Created in the constructor with a list that depends on the Polyscope version; its item
	 * strings are the gripper names that the rest of the view compares against.
	 */
	private JComboBox cmbDevices;
	/**
	 * Shared help banner. createHelpBox fills it and showHelp toggles it.
	 */
	JPanel help = new JPanel(new FlowLayout(FlowLayout.LEFT));

	/**
	 * The constructor overwrites this value. Every "at least 5" test in the view selects the newer
	 * menu paths, wider fields and larger images.
	 */
	public int polyscopeVersionMajor = 5; //polyscope 5 default

	/**
	 * createHelpBox picks one of these by version: the E-Series text points to the Tool I/O
	 * interface-control setting and the CB3 text to Tool Output.
	 */
	private static final String HELP_E_SERIES = "<html><font color='red'>Please assign control to this URCap on Installation > General > Tool I/O > I/O Interface Control > Acme Gripper</html>";
	private static final String HELP_CB3 = "<html>Please assign control to this URCap on I/O > Tool Output</html>";
	/**
	 * Text for the MATCH info popups; the ECBPi and ECBPM settings tabs use it, and so does the
	 * MATCH row of the ECBPi how-to column.
	 */
	private static final String sInfo_FlngZimmer = "Please activate if MATCH \n(with Quick-Changer) is used.    \n \n" + "Freedrive functionality is available  \n" + "with MATCH.   \n";
	/**
	 * Shown by the part-present info buttons together with image 1 (the VSI wiring picture)
	 * through createBtn_Info and setPopUpInfoVSI.
	 */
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
	/**
	 * Title shared by both freedrive warning popups opened from createECBPM_Btn_EnblFrdrv.
	 */
	private static final String ECBPM_KEY_POPUPTEXT= "Caution: Freedrive";

	//Variables for view/model-Freedrive handling
	public boolean bBtnFreedrive_enabled = false;

	/**
	 * Stores the style and major version, then creates the device selector. With major 5 or higher
	 * the list has nine entries including RECB; otherwise it has eight. The strings here must
	 * match the names compared in update_Tab and the other per-gripper branches, for example
	 * "ECBPM/ ECBPMi" and "SCG-HSS".
	 */
	public SInstallationNodeView(Style style, int versionPoly) {
		this.style = style;
		polyscopeVersionMajor = versionPoly;

		// RECB is offered only from Polyscope 5; createMenuTabRECB still builds its pane on every
		// version, but the pane can only be reached through a listed name.
		if (polyscopeVersionMajor >= 5) {
			String[] sDevices = {"ECBPi", "ECBPM/ ECBPMi", "FXCB", "FQE", "RECB", "SCG-HSS", "SLG", "SBPG", "SGM"};
			cmbDevices = new JComboBox(sDevices);
		} else {
			String[] sDevices = {"ECBPi", "ECBPM/ ECBPMi", "FXCB", "FQE", "SCG-HSS", "SLG", "SBPG", "SGM"};
			cmbDevices = new JComboBox(sDevices);
		}
	}

	/**
	 * Assembles the root panel from top to bottom. The order of the add calls fixes the vertical
	 * order on screen, and every gripper pane is added here even though update_Tab later shows
	 * just the selected one.
	 */
	@Override
	public void buildUI(JPanel jPanel, SInstallationNodeContribution contribution) {
		jPanel.setLayout(new BoxLayout(jPanel, BoxLayout.Y_AXIS));
		jPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		jPanel.add(createHelpBox());

		// The warning panels are filled and added only on 5+, but both are hidden on every
		// version, because updateConnection and update_Tab set their visibility without checking
		// the version.
		if (polyscopeVersionMajor >= 5) {
			contentConnectionError();
			contentConnectionErrorRobotState();
			jPanel.add(jPanel_ECBPMi_ConnectionError);
			jPanel.add(jPanel_ECBPMi_RobotStateError);
		}
		jPanel_ECBPMi_ConnectionError.setVisible(false);
		jPanel_ECBPMi_RobotStateError.setVisible(false);

		// update_Tab, reached from the selector's listener, dereferences startButton, stopButton
		// and statusLabel, which are created on the next line; a selection change fired before
		// that would find those fields null.
		jPanel.add(createComboBox(contribution));

		jPanel.add(createStartStopButtons(contribution));
		jPanel.add(createVerticalSpacing(5));

		jPanel.add(createMenuTabECBPi(contribution));
		jPanel.add(createMenuTabECBPM(contribution));
		jPanel.add(createMenuTabFXCB(contribution));
		// The ECBPMi Plus pane is built and added only on 5+. On older versions the field stays an
		// empty pane that update_Tab still toggles, with no visible effect.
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

		// The manual panel starts hidden until update_Tab or updateConnection decides it applies
		// to the chosen gripper.
		jPanel.add(createManualMode(contribution));
		jPanel_ManualMode.setVisible(false);
		jPanel.add(createSpacer(5));
	}

	/**
	 * Adds a warning icon and the version-specific instruction to the shared help panel; showHelp
	 * later decides whether the banner is visible.
	 */
	private JPanel createHelpBox()
	{
		help.add(new JLabel(new ImageIcon(getClass().getResource("/logo/warning_icon_small.png"))));
		help.add(new JLabel(polyscopeVersionMajor >= 5 ? HELP_E_SERIES : HELP_CB3));
		help.add(createHorizontalSpacing());
		return help;
	}

	/**
	 * Fills the "connect device" warning row. The returned panel is the field itself, so repeated
	 * calls would append duplicate labels.
	 */
	private JPanel contentConnectionError()
	{
		String error = "<html><font color='red'>Please connect device!</font></html>";
		jPanel_ECBPMi_ConnectionError.add(new JLabel(new ImageIcon(getClass().getResource("/logo/warning_icon_small.png"))));
		jPanel_ECBPMi_ConnectionError.add(new JLabel(error));
		jPanel_ECBPMi_ConnectionError.add(createHorizontalSpacing());
		return jPanel_ECBPMi_ConnectionError;
	}
	/**
	 * Same structure as contentConnectionError, with the "Power ON" message; updateConnection
	 * hides this row in both of its branches.
	 */
	private JPanel contentConnectionErrorRobotState()
	{
		String error = "<html><font color='red'>Set robot to Power ON</font></html>";
		jPanel_ECBPMi_RobotStateError.add(new JLabel(new ImageIcon(getClass().getResource("/logo/warning_icon_small.png"))));
		jPanel_ECBPMi_RobotStateError.add(new JLabel(error));
		jPanel_ECBPMi_RobotStateError.add(createHorizontalSpacing());
		return jPanel_ECBPMi_RobotStateError;
	}

    /**
     * Shows the tool-I/O help banner for the six tool-flange grippers listed here when the
     * contribution's toolIOController reports that it lacks control. Any other selection, such as
     * SCG-HSS, SLG, SBPG or SGM, hides the banner.
     */
    public void showHelp(SInstallationNodeContribution contribution){
        if(contribution.getSelectGripper().equalsIgnoreCase("ECBPi") ||
           contribution.getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")  ||
           contribution.getSelectGripper().equalsIgnoreCase("ECBPMi Plus") ||
           contribution.getSelectGripper().equalsIgnoreCase("FXCB") ||
           contribution.getSelectGripper().equalsIgnoreCase("FQE") ||
           contribution.getSelectGripper().equalsIgnoreCase("RECB")){

            // Visibility is the negation of hasControl, so once control is assigned to this URCap
            // the next call hides the banner.
            help.setVisible(!contribution.toolIOController.hasControl());
        }
        else{
            help.setVisible(false);
        }
    }
    /**
     * Builds the "Select device" row: a bold label, the fixed-size device combo, a
     * version-dependent spacer and the logo. The combo's listener carries out the full switch to
     * another gripper.
     */
    private JPanel createComboBox(final SInstallationNodeContribution contribution) {
        JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        Box box = Box.createHorizontalBox();

        JLabel label = new JLabel("Select device:");
        // Derives a bold font at the style's small-header size, so the label follows the Style
        // values instead of a fixed point size.
        label.setFont(label.getFont().deriveFont(Font.BOLD, style.getSmallHeaderFontSize()));
        cmbDevices.setPreferredSize(new Dimension(220, 30));
        cmbDevices.setMaximumSize(cmbDevices.getPreferredSize());

        // Each change of selection fires a DESELECTED event for the old item and a SELECTED event
        // for the new one; only SELECTED is handled, so the switch sequence runs once per change.
        cmbDevices.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // Order matters: the new name is stored first, because every later step reads
                // getSelectGripper to decide which widgets and outputs apply.
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    contribution.setSelectedGripper((String)e.getItem());

                    // Any selection other than ECBPMi Plus stops a running connection and clears
                    // bNoStartAnymore, so a later return to the connected device can start again.
                    if(!contribution.getSelectGripper().equalsIgnoreCase("ECBPMi Plus")){
                    contribution.onStopClick();
                    contribution.bNoStartAnymore = false;}

                    // Resets the manual buttons to their inactive images and turns the outputs off
                    // with testOff, so no suction, release or swivel state carries over to the new
                    // gripper.
                    btnRelease.setIcon(imgReleaseOff);
                    btnSuction.setIcon(imgSuctionOff);
                    btnSBPG_Turn.setIcon(imgTurn0);
                    contribution.testOff();

                    update_GripperTCP(contribution);
                    update_Tab(contribution);

                    // Clearing bFreedrvFctAvailable before update_FreedriveIcon makes that method
                    // force bBtnFreedrive_enabled to false, so the new gripper's freedrive button
                    // starts gray.
                    contribution.bFreedrvFctAvailable = false;
                    update_FreedriveIcon(contribution, contribution.getSelectGripper());
                    contribution.ECBPMi_bErrConnect = false;


                    // changeTCP is applied, then removeTCP receives true exactly when the
                    // overwrite-TCP checkbox of the contribution is off.
                    contribution.changeTCP();
                    contribution.removeTCP(!contribution.getChBx_OverwriteTCP());

                    showHelp(contribution);

                    // Tool-I/O settings are pushed last, after the gripper name, TCP state and
                    // help banner have been updated.
                    contribution.setToolIOSettings();

                }
            }
        });

        box.add(label);
        box.add(createHorizontalSpacing());

        box.add(cmbDevices);

        // The spacer width depends on the version (580 px on 5+, 105 px before) and pushes the
        // logo toward the right edge of the wider or narrower screen.
        if(polyscopeVersionMajor >= 5){
            box.add(createSpacerhor(580));
        }
        else{
            box.add(createSpacerhor(105));
        }

        box.add(createLogo());
        box.setAlignmentX(Component.LEFT_ALIGNMENT);
        p1.add(box);
        return p1;
    }

    /**
     * Selects a device by its display string. When the string matches a listed entry other than
     * the current one, JComboBox fires the item events and the listener above runs the whole
     * switch sequence; an unlisted string leaves the selection unchanged.
     */
    public void setIOComboBoxSelection(String item) {
        cmbDevices.setSelectedItem(item);
    }

    /**
     * Builds the FXCB pane with four tabs in this order: Product Information, Settings, Gripper
     * TCP and Quickstart. The settings tab holds only the part-present how-to button, and the
     * quick-start text differs by version only in the Polyscope menu paths.
     */
    private JTabbedPane createMenuTabFXCB(final SInstallationNodeContribution contribution) {
        String grippperName = "FXCB";

        JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        p1.setLayout(new BoxLayout(p1, BoxLayout.Y_AXIS));

        /* Create box for description content */
        Box boxTab1Column1 = Box.createVerticalBox();
        boxTab1Column1.setAlignmentX(Component.LEFT_ALIGNMENT);
        // A null gripperName makes setIconTextBox open a single-image popup with the FXCB
        // set-point picture and a blank message.
        boxTab1Column1.add(setIconTextBox("How to set Part Present Value", "/img/about-black.png","How to set Part Present Value"," ","/img/FXCB_SP2_320x240.png", null));

        p1.add(createVerticalSpacing(style.getVerticalSpacing()));
        p1.add(boxTab1Column1);

        JPanel p2 = new JPanel();
        p2.setLayout(new BoxLayout(p2, BoxLayout.Y_AXIS));

        Box boxColumn1 = Box.createVerticalBox();
        boxColumn1.setAlignmentX(Component.LEFT_ALIGNMENT);

        JLabel vend = new JLabel("Vendor: ");
        JLabel dev = new JLabel("Device Name: ");
        boxColumn1.add(vend);
        boxColumn1.add(createVerticalSpacing(style.getVerticalSpacing()));
        boxColumn1.add(dev);


        Box boxColumn2 = Box.createVerticalBox();
        boxColumn2.setAlignmentX(Component.LEFT_ALIGNMENT);
        JLabel contact = new JLabel("Example Devices Inc.");
        contact.setFont(contact.getFont().deriveFont(Font.BOLD));
        // Reassigns the shared device-name label; the label added to this tab keeps its own
        // reference in the box, so later reassignments do not affect it.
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
        Box_Row1To3.setAlignmentX(Component.LEFT_ALIGNMENT);

        p2.add(Box_Row1To3);

        JPanel pQuickSt = new JPanel(new FlowLayout(FlowLayout.LEFT));
        pQuickSt.setLayout(new BoxLayout(pQuickSt, BoxLayout.Y_AXIS));

        Box boxQuickstart = Box.createVerticalBox();
        boxQuickstart.setAlignmentX(Component.LEFT_ALIGNMENT);
        boxQuickstart.add(createVerticalSpacing(10));

        boxQuickstart.add(createDescriptionNormalTxt("Quick Start Guide:", true));
        boxQuickstart.add(createVerticalSpacing(5));
        // The two quick-start lists differ only in where the tool-output and TCP settings are
        // found in each Polyscope generation.
        if(polyscopeVersionMajor >= 5){
            boxQuickstart.add(createDescriptionNormalTxt("1. Mount device on robot and connect the M8 cable to Tool IO", false));
            boxQuickstart.add(createDescriptionNormalTxt("2. Set device configuration on Installation > General > Tool I/O > I/O Interface Control > \u201cSchmalz Gripper\u201d", false));
            boxQuickstart.add(createDescriptionNormalTxt("3. Set robot to Power ON: Robot state is green", false));
            boxQuickstart.add(createDescriptionNormalTxt("4. Provide device with compressed air, pressure of 6 bar (87 psi)", false));
            boxQuickstart.add(createDescriptionNormalTxt("5. Optional: Set Tool Center Point (TCP). To do this:", false));
            boxQuickstart.add(createDescriptionNormalTxt("   a) Change TCP on tab \u201cGripper TCP\u201c", false));
            boxQuickstart.add(createDescriptionNormalTxt("\t   b) Set TCP on Installation > General > TCP > \u201cSchmalz_TCP\u201c and set as default via black icon", false));
            boxQuickstart.add(createDescriptionNormalTxt("6. Use \u201cManual Mode\u201d buttons to test the gripper on a workpiece", false));
        }
        else{
            boxQuickstart.add(createDescriptionNormalTxt("1. Mount device on robot and connect the M8 cable to Tool IO", false));
            boxQuickstart.add(createDescriptionNormalTxt("2. Set device configuration on I/O > Tool Output > Controlled by > \u201cSchmalz Gripper\u201d", false));
            boxQuickstart.add(createDescriptionNormalTxt("3. Set robot to Power ON: Robot state is green", false));
            boxQuickstart.add(createDescriptionNormalTxt("4. Provide device with compressed air, pressure of 6 bar (87 psi)", false));
            boxQuickstart.add(createDescriptionNormalTxt("5. Optional: Set Tool Center Point (TCP). To do this:", false));
            boxQuickstart.add(createDescriptionNormalTxt("   a) Change TCP on tab \u201cGripper TCP\u201c", false));
            boxQuickstart.add(createDescriptionNormalTxt("\t   b) Set TCP on Installation > TCP configuration > \u201cSchmalz_TCP\u201c and set as default", false));
            boxQuickstart.add(createDescriptionNormalTxt("6. Use \u201cManual Mode\u201d buttons to test the gripper on a workpiece", false));
        }


        pQuickSt.add(createVerticalSpacing(style.getVerticalSpacing()));
        pQuickSt.add(boxQuickstart);

        // Tab indexes follow the order of these adds, which any code that selects tabs by index
        // must respect.
        TabbedMenuPaneFXCB.add("Product Information", p2);
        TabbedMenuPaneFXCB.add("Settings", p1);
        TabbedMenuPaneFXCB.add("Gripper TCP", createTCP_Payload("FXCB",contribution, txtTCP_X_FXCB, txtTCP_Y_FXCB, txtTCP_Z_FXCB, txtTCP_RX_FXCB, txtTCP_RY_FXCB, txtTCP_RZ_FXCB, box_contentTCP_FXCB, chbxConfig_OvrwrtTCP_FXCB));
        TabbedMenuPaneFXCB.add("Quickstart", pQuickSt);

        return  TabbedMenuPaneFXCB;

    }

    /**
     * con is unboxed in the test, so a null argument would throw a NullPointerException; true
     * shows " Connected" and false " Disconnected".
     */
    public void setStatusLabel(Boolean con){
         if(con){statusLabel.setText(" Connected");}
         else{statusLabel.setText(" Disconnected");}
    }

    /**
     * Called by the contribution to enable or disable Connect; it requires createStartStopButtons
     * to have run.
     */
    public void setStartButtonEnabled(boolean enabled) {
        startButton.setEnabled(enabled);
    }

    public void setStopButtonEnabled(boolean enabled) {
        stopButton.setEnabled(enabled);
    }

    /**
     * Connect and Disconnect forward to the contribution's onStartClick and onStopClick, and the
     * connection icons and status label sit to their right. update_Tab shows the buttons and the
     * label only when ECBPMi Plus is selected.
     */
    private JPanel createStartStopButtons(final SInstallationNodeContribution contribution) {
        JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        Box box = Box.createHorizontalBox();

        box.setAlignmentX(Component.LEFT_ALIGNMENT);

        startButton = new JButton("Connect");
        // The view only forwards the click; the contribution decides what connecting means and
        // reports back through setStatusLabel, updateConnection and the enable setters.
        startButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                contribution.onStartClick();
            }
        });
        box.add(startButton);
        box.add(createHorizontalSpacing());

        stopButton = new JButton("Disconnect");
        stopButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                contribution.onStopClick();
            }
        });
        box.add(stopButton);
        box.add(createHorizontalSpacing());

        // After build the disconnected icon is hidden and the connected one shows, until
        // update_ECBPMiPlusConIcon sets the pair explicitly.
        box.add(createECBPMiPlusConIcon());

        // Starts as a single space and receives " Connected" or " Disconnected" from
        // setStatusLabel.
        statusLabel = new JLabel(" ");
        box.add(statusLabel);

        p1.add(box);



        return p1;
    }

    /**
     * Builds the FQE pane. Its settings tab has the part-present checkbox, a VSI info button and a
     * DI combo that appears when the checkbox is ticked. Tab order is Product Information,
     * Settings, Gripper TCP, Quick Start.
     */
    private JTabbedPane createMenuTabFQE(final SInstallationNodeContribution contribution) {
        String grippperName = "FQE";

        /* Quick start content tab*/
        JPanel pQuickSt = new JPanel(new FlowLayout(FlowLayout.LEFT));
        pQuickSt.setLayout(new BoxLayout(pQuickSt, BoxLayout.Y_AXIS));

        Box boxQuickstart = Box.createVerticalBox();
        boxQuickstart.setAlignmentX(Component.LEFT_ALIGNMENT);
        boxQuickstart.add(createVerticalSpacing(10));

        boxQuickstart.add(createDescriptionNormalTxt("Quick Start Guide:", true));
        boxQuickstart.add(createVerticalSpacing(5));
        if(polyscopeVersionMajor >= 5){
            boxQuickstart.add(createDescriptionNormalTxt("1. Mount device on robot and connect the M8 cable to Tool IO", false));
            boxQuickstart.add(createDescriptionNormalTxt("2. Set device configuration on Installation > General > Tool I/O > I/O Interface Control > \u201cSchmalz Gripper\u201d", false));
            boxQuickstart.add(createDescriptionNormalTxt("3. Set robot to Power ON: Robot state is green", false));
            boxQuickstart.add(createDescriptionNormalTxt("4. Provide device with compressed air, pressure of 5bar (72 psi)", false));
            boxQuickstart.add(createDescriptionNormalTxt("5. Optional: Set Tool Center Point (TCP). To do this:", false));
            boxQuickstart.add(createDescriptionNormalTxt("   a) Change TCP on tab \u201cGripper TCP\u201c", false));
            boxQuickstart.add(createDescriptionNormalTxt("\t   b) Set TCP on Installation > General > TCP > \u201cSchmalz_TCP\u201c and set as default via black icon", false));
            boxQuickstart.add(createDescriptionNormalTxt("6. Use \u201cManual Mode\u201d buttons to test the gripper on a workpiece", false));
        }
        else{
            boxQuickstart.add(createDescriptionNormalTxt("1. Mount device on robot and connect the M8 cable to Tool IO", false));
            boxQuickstart.add(createDescriptionNormalTxt("2. Set device configuration on I/O > Tool Output > Controlled by > \u201cSchmalz Gripper\u201d", false));
            boxQuickstart.add(createDescriptionNormalTxt("3. Set robot to Power ON: Robot state is green", false));
            boxQuickstart.add(createDescriptionNormalTxt("4. Provide device with compressed air, pressure of 5bar (72 psi)", false));
            boxQuickstart.add(createDescriptionNormalTxt("5. Optional: Set Tool Center Point (TCP). To do this:", false));
            boxQuickstart.add(createDescriptionNormalTxt("   a) Change TCP on tab \u201cGripper TCP\u201c", false));
            boxQuickstart.add(createDescriptionNormalTxt("\t   b) Set TCP on Installation > TCP configuration > \u201cSchmalz_TCP\u201c and set as default", false));
            boxQuickstart.add(createDescriptionNormalTxt("6. Use \u201cManual Mode\u201d buttons to test the gripper on a workpiece", false));
        }
        pQuickSt.add(createVerticalSpacing(style.getVerticalSpacing()));
        pQuickSt.add(boxQuickstart);

        /* Settings content tab*/
        JPanel pSettings = new JPanel();
        pSettings.setLayout(new BoxLayout(pSettings, BoxLayout.Y_AXIS));

        Box boxHorVSI_chk = Box.createHorizontalBox();
        boxHorVSI_chk.setAlignmentX(Component.LEFT_ALIGNMENT);
        boxHorVSI_chk.add(createDescriptionNormalTxt("Part Present Signal",false));
        // Spacer widths differ by version (75 vs 55 px, then 25 vs 15 px) so that the checkbox and
        // the info button line up on each screen size.
        if(polyscopeVersionMajor >= 5){
            boxHorVSI_chk.add(createSpacerhor(75));
        }
        else{
            boxHorVSI_chk.add(createSpacerhor(55));
        }

        chbxConfig_VSI_FQE.setFocusable(false);
        // The initial tick state comes from the contribution, so a saved installation opens with
        // its stored part-present choice.
        chbxConfig_VSI_FQE.setSelected(contribution.getChbxConfig_VSIav());
        chbxConfig_VSI_FQE.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The flag is stored before update_Tab runs because update_Tab re-selects this
                // checkbox from getChbxConfig_VSIav; in the other order the old value would be
                // restored.
                contribution.setChbxConfig_VSIav(chbxConfig_VSI_FQE.isSelected());
                boxHorVSI_cmb_FQE.setVisible(chbxConfig_VSI_FQE.isSelected());
                update_Tab(contribution);
            }
        });

        boxHorVSI_chk.add(chbxConfig_VSI_FQE);
        if(polyscopeVersionMajor >= 5){
            boxHorVSI_chk.add(createSpacerhor(25));}
        else{
            boxHorVSI_chk.add(createSpacerhor(15));
        }

        // Image code 1 makes createBtn_Info open setPopUpInfoVSI with the VSI wiring picture next
        // to sInfo_VSI.
        boxHorVSI_chk.add(createBtn_Info(contribution, sInfo_VSI, 1));




        boxHorVSI_cmb_FQE.setAlignmentX(Component.LEFT_ALIGNMENT);

        // The "PartPresent" function name gives the combo a "DI " prefix and routes its selection
        // to onDigitalInputSelection_PartPresent, which runs no conflict check.
        boxHorVSI_cmb_FQE.add(createIOComboBox("PartPresent", ioComboBox_DI_PartPresent_FQE, contribution));
        boxHorVSI_cmb_FQE.add(createSpacerhor(10));

        boxHorVSI_chk.add(createHorizontalSpacing());
        boxHorVSI_chk.add(boxHorVSI_cmb_FQE);

        pSettings.add(createVerticalSpacing(style.getVerticalSpacing()));
        pSettings.add(boxHorVSI_chk);

        JPanel p2 = new JPanel();
        p2.setLayout(new BoxLayout(p2, BoxLayout.Y_AXIS));

        Box boxColumn1 = Box.createVerticalBox();
        boxColumn1.setAlignmentX(Component.LEFT_ALIGNMENT);

        JLabel vend = new JLabel("Vendor: ");
        JLabel dev = new JLabel("Device Name: ");
        boxColumn1.add(vend);
        boxColumn1.add(createVerticalSpacing(style.getVerticalSpacing()));
        boxColumn1.add(dev);


        Box boxColumn2 = Box.createVerticalBox();
        boxColumn2.setAlignmentX(Component.LEFT_ALIGNMENT);
        JLabel contact = new JLabel("Example Devices Inc.");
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
        Box_Row1To3.setAlignmentX(Component.LEFT_ALIGNMENT);

        p2.add(Box_Row1To3);

        // Same four-tab layout as FXCB, but with "Quick Start" as the last title.
        TabbedMenuPaneFQE.add("Product Information", p2);
        TabbedMenuPaneFQE.add("Settings", pSettings);
        TabbedMenuPaneFQE.add("Gripper TCP", createTCP_Payload("FQE",contribution, txtTCP_X_FQE, txtTCP_Y_FQE, txtTCP_Z_FQE, txtTCP_RX_FQE, txtTCP_RY_FQE, txtTCP_RZ_FQE, box_contentTCP_FQE, chbxConfig_OvrwrtTCP_FQE));
        TabbedMenuPaneFQE.add("Quick Start", pQuickSt);

        return  TabbedMenuPaneFQE;

    }

    /*
    *   Builds the tabbed menu for ECBPi
     */
    private JTabbedPane createMenuTabECBPi(SInstallationNodeContribution contribution) {
        // The Settings tab holds the part-present how-to, the MATCH checkbox with its info, and
        // either the NPN how-to or the freedrive button depending on MATCH; the tab order matches
        // the other families.
        String grippperName = "ECBPi";
        //TAB1
        JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        p1.setLayout(new BoxLayout(p1, BoxLayout.Y_AXIS));

        Box boxTab1Column1 = Box.createVerticalBox();
        boxTab1Column1.setAlignmentX(Box.LEFT_ALIGNMENT);
        // Passing the gripper name makes the button open setPopUpPanel's three-image ECBPi
        // sequence, so the "dummyNotUsed" image path is never read on this path.
        boxTab1Column1.add(setIconTextBox("How to set Part Present Value", "/img/about-black.png", "How to set Part Present Value", " ", "dummyNotUsed", grippperName));

        boxTab1Column1.add(createVerticalSpacing(style.getVerticalSpacing()));

        //MATCH
        Box boxMatch = Box.createHorizontalBox();
        boxMatch.setAlignmentX(Box.LEFT_ALIGNMENT);
        // A null gripperName selects the single-image popup, which shows the MATCH text with the
        // ECBPi MATCH picture.
        boxMatch.add(setIconTextBox("Quick-Changer MATCH available", "/img/about-black.png", "Quick-Changer MATCH",
                sInfo_FlngZimmer,
                "/img/ECBPI_MATCH_Info_240x180.png", null));

        chbxECBPi_MATCH.setFocusable(false);
        chbxECBPi_MATCH.setSelected(contribution.getECBPiChckBoxFreedrv());
        chbxECBPi_MATCH.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The freedrive button and the NPN how-to are mutually exclusive: ticking MATCH
                // shows the first and hides the second. update_Tab reapplies the same rule from
                // the stored flag.
                contribution.setECBPiChckBoxFreedrv(chbxECBPi_MATCH.isSelected());
                boxECBPi_FreedrvBtn.setVisible(chbxECBPi_MATCH.isSelected());
                boxECBPi_SetNPN.setVisible(!chbxECBPi_MATCH.isSelected());
            }
        });

        boxMatch.add(createHorizontalSpacing());
        boxMatch.add(chbxECBPi_MATCH);
        boxTab1Column1.add(boxMatch);

        boxTab1Column1.add(createVerticalSpacing(style.getVerticalSpacing()));

        // Replaces the placeholder field with the built row; it starts hidden, and update_Tab
        // later sets its real visibility from getECBPiChckBoxFreedrv.
        boxECBPi_FreedrvBtn = createECBPM_Btn_EnblFrdrv(contribution, btnECBPi_FrdrvEnbl, "ECBPi");
        boxECBPi_FreedrvBtn.setVisible(false);

        // Replaces the placeholder field as well. A null gripperName gives a single-image popup
        // with the ECBPi NPN picture.
        boxECBPi_SetNPN =  setIconTextBox("How to set Signal Type NPN", "/img/about-black.png", "How to Set Signal Typ NPN", " ", "/img/ECBPi_NPN_320x240.png", null);
        boxTab1Column1.add(boxECBPi_SetNPN);
        boxTab1Column1.add(boxECBPi_FreedrvBtn);

        boxTab1Column1.add(createVerticalSpacing(style.getVerticalSpacing()));

        Box boxTab1 = Box.createHorizontalBox();
        boxTab1.add(boxTab1Column1);
        boxTab1.setAlignmentX(Box.LEFT_ALIGNMENT);

        p1.add(createVerticalSpacing(style.getVerticalSpacing()));
        p1.add(boxTab1);
        //END TAB1

        //TAB2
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

        JLabel contact = new JLabel("J.Schmalz GmbH");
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
        //END TAB2

        //Begin TAB3
        JPanel pQuickSt = new JPanel(new FlowLayout(FlowLayout.LEFT));
        pQuickSt.setLayout(new BoxLayout(pQuickSt, BoxLayout.Y_AXIS));

        Box boxQuickstart = Box.createVerticalBox();
        boxQuickstart.setAlignmentX(Box.LEFT_ALIGNMENT);

        boxQuickstart.add(createVerticalSpacing(10));

        boxQuickstart.add(createDescriptionNormalTxt("Quick Start Guide:", true));

        boxQuickstart.add(createVerticalSpacing(5));

        if(polyscopeVersionMajor >= 5){
            //Polyscope 5+
            boxQuickstart.add(createDescriptionNormalTxt("1. Mount device on robot and connect the M8 cable to Tool IO", false));
            boxQuickstart.add(createDescriptionNormalTxt("2. Set device configuration on Installation > General > Tool I/O > I/O Interface Control > “Schmalz Gripper”", false));
            boxQuickstart.add(createDescriptionNormalTxt("3. Set robot to Power ON: Robot state is green", false));
            boxQuickstart.add(createDescriptionNormalTxt("4. Only w/o Quick-Changer MATCH: Check device configuration. See on tab “Settings“ > How to set Signal Type NPN", false));
            boxQuickstart.add(createDescriptionNormalTxt("5. Optional: Set Tool Center Point (TCP). To do this:", false));
            boxQuickstart.add(createDescriptionNormalTxt("   a) Change TCP on tab “Gripper TCP“", false));
            boxQuickstart.add(createDescriptionNormalTxt("\t   b) Set TCP on Installation > General > TCP > “Schmalz_TCP“ and set as default via black icon", false));
            boxQuickstart.add(createDescriptionNormalTxt("6. Use “Manual Mode” buttons to test the gripper on a workpiece", false));
        }
        else{
            //Polyscope below 5
            boxQuickstart.add(createDescriptionNormalTxt("1. Mount device on robot and connect the M8 cable to Tool IO", false));
            boxQuickstart.add(createDescriptionNormalTxt("2. Set device configuration on I/O > Tool Output > Controlled by > “Schmalz Gripper”", false));
            boxQuickstart.add(createDescriptionNormalTxt("3. Set robot to Power ON: Robot state is green", false));
            boxQuickstart.add(createDescriptionNormalTxt("4. Only w/o Quick-Changer MATCH: Check device configuration. ", false));
            boxQuickstart.add(createDescriptionNormalTxt("    See on tab “Settings“ > How to set Signal Type NPN", false));
            boxQuickstart.add(createDescriptionNormalTxt("5. Optional: Set Tool Center Point (TCP). To do this:", false));
            boxQuickstart.add(createDescriptionNormalTxt("   a) Change TCP on tab “Gripper TCP“", false));
            boxQuickstart.add(createDescriptionNormalTxt("\t   b) Set TCP on Installation > TCP configuration > “Schmalz_TCP“ and set as default", false));
            boxQuickstart.add(createDescriptionNormalTxt("6. Use “Manual Mode” buttons to test the gripper on a workpiece", false));
        }
        pQuickSt.add(createVerticalSpacing(style.getVerticalSpacing()));
        pQuickSt.add(boxQuickstart);
        //END TAB3

        //Add components to Tabpane --------------------------------------------------------------------------------//
        TabbedMenuPaneECBPi.add("Product Information", p2);
        // The TCP tab passes the ECBPi widget set, and update_GripperTCP refreshes these same
        // fields when ECBPi is selected.
        TabbedMenuPaneECBPi.add("Settings", p1);
        TabbedMenuPaneECBPi.add("Gripper TCP", createTCP_Payload("ECBPi", contribution, txtTCP_X_ECBPi, txtTCP_Y_ECBPi,
                                                                    txtTCP_Z_ECBPi, txtTCP_RX_ECBPi, txtTCP_RY_ECBPi, txtTCP_RZ_ECBPi,
                                                                    box_contentTCP_ECBPi, chbxConfig_OvrwrtTCP_ECBPi));
        TabbedMenuPaneECBPi.add("Quick Start", pQuickSt);

        return TabbedMenuPaneECBPi;
    }


    /*
    *   Builds the tabbed menu for ECBPM/ ECBPMi
     */
    private JTabbedPane createMenuTabECBPM(SInstallationNodeContribution contribution) {
        // Unlike ECBPi, the freedrive button is always present here; MATCH toggles only the NPN
        // how-to and the empty placeholder.
        String grippperName = "ECBPM/ ECBPMi";
        //TAB1
        JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        p1.setLayout(new BoxLayout(p1, BoxLayout.Y_AXIS));

        Box boxTab1Column1 = Box.createVerticalBox();
        boxTab1Column1.setAlignmentX(Box.LEFT_ALIGNMENT);

        Box boxMatch = Box.createHorizontalBox();
        boxMatch.setAlignmentX(Box.LEFT_ALIGNMENT);
        boxMatch.add(setIconTextBox("Quick-Changer MATCH available", "/img/about-black.png", "Quick-Changer MATCH",
                sInfo_FlngZimmer,
                "/img/ECBPM_MATCH_240x180.png", null));

        chbxECBPM_MATCH.setFocusable(false);
        // The initial state comes from the contribution's ECBPM MATCH flag, which is separate from
        // the ECBPi flag.
        chbxECBPM_MATCH.setSelected(contribution.getECBPMChckBoxFreedrv());
        chbxECBPM_MATCH.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Stores the flag first, then shows the NPN how-to only while MATCH is unticked;
                // update_Tab mirrors this with the stored flag.
                contribution.setECBPMChckBoxFreedrv(chbxECBPM_MATCH.isSelected());
                boxECBPM_SetNPN.setVisible(!chbxECBPM_MATCH.isSelected());
                noFlngZimmerECBPM.setVisible(chbxECBPM_MATCH.isSelected());
            }
        });

        boxMatch.add(createHorizontalSpacing());
        boxMatch.add(chbxECBPM_MATCH);
        boxTab1Column1.add(boxMatch);

        boxTab1Column1.add(createVerticalSpacing(style.getVerticalSpacing()));

        // Passes the shared ECBPM button field, so update_FreedriveIcon can repaint this instance
        // for any selected name other than "ECBPi".
        boxTab1Column1.add(createECBPM_Btn_EnblFrdrv(contribution, btnECBPM_FrdrvEnbl, grippperName));
        boxTab1Column1.add(createVerticalSpacing(style.getVerticalSpacing()));

        boxTab1Column1.add(setIconTextBox("How to set Part Present Value", "/img/about-black.png", "How to set Part Present Value", " ", "/img/ECBPM_SP2_320x240.png", null));
        boxTab1Column1.add(createVerticalSpacing(style.getVerticalSpacing()));

        // Replaces the placeholder field so that the MATCH listener and update_Tab toggle the row
        // that is actually displayed.
        boxECBPM_SetNPN = setIconTextBox("How to set Signal Type NPN", "/img/about-black.png", "How to Set Signal Typ NPN", " ", "/img/ECBPM_NPN_320x240.png", null);
        boxTab1Column1.add(boxECBPM_SetNPN);

        boxTab1Column1.add(noFlngZimmerECBPM);
        noFlngZimmerECBPM.setVisible(false);

        boxTab1Column1.add(createVerticalSpacing(style.getVerticalSpacing()));

        p1.add(createVerticalSpacing(style.getVerticalSpacing()));
        p1.add(boxTab1Column1);
        //END TAB1

        //TAB2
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

        JLabel contact = new JLabel("J.Schmalz GmbH");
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

        //END TAB2

        //Begin TAB3
        JPanel pQuickSt = new JPanel(new FlowLayout(FlowLayout.LEFT));
        pQuickSt.setLayout(new BoxLayout(pQuickSt, BoxLayout.Y_AXIS));

        Box boxQuickstart = Box.createVerticalBox();
        boxQuickstart.setAlignmentX(Box.LEFT_ALIGNMENT);

        boxQuickstart.add(createVerticalSpacing(10));

        boxQuickstart.add(createDescriptionNormalTxt("Quick Start Guide:", true));

        boxQuickstart.add(createVerticalSpacing(5));

        if(polyscopeVersionMajor >= 5){
            //Polyscope 5 or greater
            boxQuickstart.add(createDescriptionNormalTxt("1. Only w/o Quick-Changer MATCH: Check device configuration. See on tab “Settings“ > How to set Signal Type NPN", false));
            boxQuickstart.add(createDescriptionNormalTxt("2. Mount device on robot and connect the M8 cable to Tool IO", false));
            boxQuickstart.add(createDescriptionNormalTxt("3. Set device configuration on Installation > General > Tool I/O > I/O Interface Control > “Schmalz Gripper”", false));
            boxQuickstart.add(createDescriptionNormalTxt("4. Set robot to Power ON: Robot state is green", false));
            boxQuickstart.add(createDescriptionNormalTxt("5. Optional: Set Tool Center Point (TCP). To do this:", false));
            boxQuickstart.add(createDescriptionNormalTxt("   a) Change TCP on tab “Gripper TCP“", false));
            boxQuickstart.add(createDescriptionNormalTxt("\t   b) Set TCP on Installation > General > TCP > “Schmalz_TCP“ and set as default via black icon", false));
            boxQuickstart.add(createDescriptionNormalTxt("6. Use “Manual Mode” buttons to test the gripper on a workpiece", false));
        }
        else{
            //Polyscope below 5
            boxQuickstart.add(createDescriptionNormalTxt("1. Only w/o Quick-Changer MATCH: Check device configuration.", false));
            boxQuickstart.add(createDescriptionNormalTxt("    See on tab “Settings“ > How to set Signal Type NPN", false));
            boxQuickstart.add(createDescriptionNormalTxt("2. Mount device on robot and connect the M8 cable to Tool IO", false));
            boxQuickstart.add(createDescriptionNormalTxt("3. Set device configuration on I/O > Tool Output > Controlled by > “Schmalz Gripper”", false));
            boxQuickstart.add(createDescriptionNormalTxt("4. Set robot to Power ON: Robot state is green", false));
            boxQuickstart.add(createDescriptionNormalTxt("5. Optional: Set Tool Center Point (TCP). To do this:", false));
            boxQuickstart.add(createDescriptionNormalTxt("   a) Change TCP on tab “Gripper TCP“", false));
            boxQuickstart.add(createDescriptionNormalTxt("\t   b) Set TCP on Installation > TCP configuration > “Schmalz_TCP“ and set as default", false));
            boxQuickstart.add(createDescriptionNormalTxt("6. Use “Manual Mode” buttons to test the gripper on a workpiece", false));
        }
        pQuickSt.add(createVerticalSpacing(style.getVerticalSpacing()));
        pQuickSt.add(boxQuickstart);

        //Add components to Tabpane --------------------------------------------------------------------------------//
        TabbedMenuPaneECBPM.add("Product Information", p2);
        TabbedMenuPaneECBPM.add("Settings", p1);
        TabbedMenuPaneECBPM.add("Gripper TCP", createTCP_Payload("ECBPM/ ECBPMi", contribution, txtTCP_X_ECBPM, txtTCP_Y_ECBPM,
                                                                    txtTCP_Z_ECBPM, txtTCP_RX_ECBPM, txtTCP_RY_ECBPM, txtTCP_RZ_ECBPM,
                                                                    box_contentTCP_ECBPM, chbxConfig_OvrwrtTCP_ECBPM));
        TabbedMenuPaneECBPM.add("Quick Start", pQuickSt);

        // This is the one pane hidden at build time; the others stay visible until the first
        // update_Tab call hides them.
        TabbedMenuPaneECBPM.setVisible(false);

        return TabbedMenuPaneECBPM;
    }

    /**
     * Builds the ECBPMi Plus pane with Product Information, Gripper TCP, Service Information and
     * Quick Start tabs; there is no Settings tab. The product and service labels start from
     * contribution fields and are rewritten through updateConnection and updateECBPMi_Serv.
     */
    private JTabbedPane createMenuTabECBPMi(SInstallationNodeContribution contribution){

        String grippperName = "ECBPMi Plus";

        JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        p1.setLayout(new BoxLayout(p1, BoxLayout.Y_AXIS));

        Box boxTab1Column1 = Box.createVerticalBox();
        boxTab1Column1.setAlignmentX(Component.LEFT_ALIGNMENT);

        
        boxTab1Column1.add(createBtn_RstFactory(contribution));
        boxTab1Column1.add(createVerticalSpacing(style.getVerticalSpacing()));
        // The pair returns the button column as first() and the image area as second(), which the
        // next lines place side by side.
        Pair<Box> pairIcon_ConfigImg = createBtn_HowToSetH2_Up(contribution, grippperName); 
        boxTab1Column1.add(pairIcon_ConfigImg.first());
        

        Box boxTab1 = Box.createHorizontalBox();
        boxTab1.add(boxTab1Column1);
        // The gap between the button column and the images is 150 px on 5+ and 50 px before.
        if(polyscopeVersionMajor >= 5){ boxTab1.add(createSpacerhor(150)); } else {boxTab1.add(createSpacerhor(50));}
        boxTab1.add(pairIcon_ConfigImg.second());

        boxTab1.setAlignmentX(Component.LEFT_ALIGNMENT);
        
        p1.add(createVerticalSpacing(style.getVerticalSpacing()));
        p1.add(boxTab1);
            
        //product information tab:
        JPanel p2 = new JPanel();
        p2.setLayout(new BoxLayout(p2, BoxLayout.Y_AXIS));

        //col1:
        Box boxColumn1 = Box.createVerticalBox();
        JLabel vend = new JLabel("Vendor: ");
        JLabel dev = new JLabel("Device Name: ");
        JLabel art = new JLabel("Article No: ");
        JLabel ser = new JLabel("Serial No: ");
        boxColumn1.add(vend);
        boxColumn1.add(createVerticalSpacing(style.getVerticalSpacing()));
        boxColumn1.add(dev);
        boxColumn1.add(createVerticalSpacing(style.getVerticalSpacing()));
        boxColumn1.add(art);
        boxColumn1.add(createVerticalSpacing(style.getVerticalSpacing()));
        boxColumn1.add(ser);
        boxColumn1.setAlignmentX(Component.LEFT_ALIGNMENT);

        //col 2:
        Box boxColumn2 = Box.createVerticalBox();
        boxColumn2.setAlignmentX(Component.LEFT_ALIGNMENT);

        JLabel contact = new JLabel("Example Gripper Vendor");
        contact.setFont(contact.getFont().deriveFont(Font.BOLD));
        
        // The device-name text is the fixed family string, whatever device answers on the
        // connection.
        jLabel_DeviceName = new JLabel(grippperName);
        
        jLabel_DeviceName.setFont(jLabel_DeviceName.getFont().deriveFont(Font.BOLD));

        // Starts from the contribution's stored article number; updateConnection overwrites it
        // with the value read on connect.
        jLabel_ArtNo = new JLabel(contribution.Device_ArtNo);
        jLabel_ArtNo.setFont(jLabel_ArtNo.getFont().deriveFont(Font.BOLD)); 
        // The serial label is first filled from Device_ProdID, and updateConnection later sets it
        // from the serial-number argument.
        jLabel_SerialNo = new JLabel(contribution.Device_ProdID);
        jLabel_SerialNo.setFont(jLabel_SerialNo.getFont().deriveFont(Font.BOLD)); 

        boxColumn2.add(contact);
        boxColumn2.add(createVerticalSpacing(style.getVerticalSpacing()));
        boxColumn2.add(jLabel_DeviceName);
        boxColumn2.add(createVerticalSpacing(style.getVerticalSpacing()));
        boxColumn2.add(jLabel_ArtNo);        
        boxColumn2.add(createVerticalSpacing(style.getVerticalSpacing()));
        boxColumn2.add(jLabel_SerialNo);

        Box Box_Row1To3= Box.createHorizontalBox();
        Box_Row1To3.setAlignmentX(Component.LEFT_ALIGNMENT);
        
        Box_Row1To3.add(boxColumn1);
        Box_Row1To3.add(createHorizontalSpacing());
        Box_Row1To3.add(boxColumn2);

        Box_Row1To3.add(createHorizontalSpacing());
        Box_Row1To3.add(createHorizontalSpacing());
        Box_Row1To3.add(createProdImage(grippperName));

        p2.add(Box_Row1To3);

        //service information tab:
        JPanel p3 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        p3.setLayout(new BoxLayout(p3, BoxLayout.Y_AXIS));
        p3.add(createVerticalSpacing(10));

        //col1:
        Box box3Column1 = Box.createVerticalBox();
        JLabel srvCnt = new JLabel("Service Contact:  ");
        JLabel prod = new JLabel("Product ID: ");
        JLabel opH = new JLabel("Operations Time [min]: ");
        JLabel cyclCnt = new JLabel("Cycle Counter [-]: ");
        JLabel error = new JLabel("Errors: ");
        box3Column1.add(srvCnt);
        box3Column1.add(createVerticalSpacing(style.getVerticalSpacing()));
        box3Column1.add(prod);
        box3Column1.add(createVerticalSpacing(style.getVerticalSpacing()));
        box3Column1.add(opH);
        box3Column1.add(createVerticalSpacing(style.getVerticalSpacing()));
        box3Column1.add(cyclCnt);
        box3Column1.add(createVerticalSpacing(style.getVerticalSpacing()));
        box3Column1.add(error);
        box3Column1.setAlignmentX(Component.LEFT_ALIGNMENT);

        //col 2:
        Box box3Column2 = Box.createVerticalBox();
        box3Column2.setAlignmentX(Component.LEFT_ALIGNMENT);

        JLabel jLabel_srvC = new JLabel("www.gripper-vendor.example");
        jLabel_srvC.setFont(jLabel_srvC.getFont().deriveFont(Font.BOLD));
        // Blank until updateECBPMi_Serv writes the product ID read from the device.
        jLabel_ProdID = new JLabel(" "); 
        jLabel_ProdID.setFont(jLabel_ProdID.getFont().deriveFont(Font.BOLD));
        // The operating-time and cycle-count labels start from the contribution's cached strings
        // and are refreshed by updateECBPMi_Serv.
        jLabel_OpTime = new JLabel(contribution.Device_OpT);
        jLabel_OpTime.setFont(jLabel_OpTime.getFont().deriveFont(Font.BOLD));
        jLabel_cyclCnt = new JLabel(contribution.Device_cyclCnt);
        jLabel_cyclCnt.setFont(jLabel_cyclCnt.getFont().deriveFont(Font.BOLD));
        // Holds two spaces until ECBPMi_ShowError writes the decoded error list or "No errors".
        jLabel_Error = new JLabel("  ");
        jLabel_Error.setFont(jLabel_Error.getFont().deriveFont(Font.BOLD)); 

        box3Column2.add(jLabel_srvC);
        box3Column2.add(createVerticalSpacing(style.getVerticalSpacing()));
        box3Column2.add(jLabel_ProdID);      
        box3Column2.add(createVerticalSpacing(style.getVerticalSpacing()));
        box3Column2.add(jLabel_OpTime);
        box3Column2.add(createVerticalSpacing(style.getVerticalSpacing()));
        box3Column2.add(jLabel_cyclCnt);
        box3Column2.add(createVerticalSpacing(style.getVerticalSpacing()));
        box3Column2.add(jLabel_Error);

        Box Box3_Row1ToX= Box.createHorizontalBox();
        Box3_Row1ToX.add(box3Column1);
        Box3_Row1ToX.add(createHorizontalSpacing());
        Box3_Row1ToX.add(createHorizontalSpacing());
        Box3_Row1ToX.add(box3Column2);
        Box3_Row1ToX.add(createHorizontalSpacing());
        Box3_Row1ToX.setAlignmentX(Component.LEFT_ALIGNMENT);

        Box boxVertAll= Box.createVerticalBox(); 
        boxVertAll.setAlignmentX(Component.LEFT_ALIGNMENT);
        boxVertAll.add(Box3_Row1ToX);                       

        // The factory-reset button on this tab sets the same contribution request flag as any
        // other reset button made by createBtn_RstFactory.
        boxVertAll.add(createVerticalSpacing(style.getVerticalSpacing()));
        //row 5 - button:
        boxVertAll.add(createBtn_RstFactory(contribution));

        p3.add(boxVertAll);

        //quick start tab:
        JPanel pQuickSt = new JPanel(new FlowLayout(FlowLayout.LEFT));
        pQuickSt.setLayout(new BoxLayout(pQuickSt, BoxLayout.Y_AXIS));

        Box boxQuickstart = Box.createVerticalBox();
        boxQuickstart.setAlignmentX(Component.LEFT_ALIGNMENT);
        boxQuickstart.add(createVerticalSpacing(10));
        boxQuickstart.add(createDescriptionNormalTxt("Quick Start Guide:", true));
        boxQuickstart.add(createVerticalSpacing(5));
        // Only the 5+ list is filled; on older versions the guide shows just its heading, though
        // buildUI adds this pane only on 5+.
        if(polyscopeVersionMajor >= 5){
            boxQuickstart.add(createDescriptionNormalTxt("1. Mount device on robot and connect the M8 cable to Tool IO", false));
            boxQuickstart.add(createDescriptionNormalTxt("2. Set device configuration on Installation > General > Tool I/O > I/O Interface Control > “Schmalz Gripper”", false));
            boxQuickstart.add(createDescriptionNormalTxt("3. Set robot to Power ON: Robot state is green", false));
            boxQuickstart.add(createDescriptionNormalTxt("4. Click button “Connect” ", false));
            boxQuickstart.add(createDescriptionNormalTxt("5. Optional: Set Tool Center Point (TCP). To do this:", false));
            boxQuickstart.add(createDescriptionNormalTxt("   a) Change TCP on tab “Gripper TCP“", false));
            boxQuickstart.add(createDescriptionNormalTxt("\t   b) Set TCP on Installation > General > TCP > “Schmalz_TCP“ and set as default via black icon", false));
            boxQuickstart.add(createDescriptionNormalTxt("6. Use “Manual Mode” buttons to test the gripper on a workpiece", false));
            boxQuickstart.add(createDescriptionNormalTxt("7. Set Desired Vacuum Value and Part Present Value with sliders below", false));
        }

        pQuickSt.add(createVerticalSpacing(style.getVerticalSpacing()));
        pQuickSt.add(boxQuickstart);
        
        //create & add tabbs:
        TabbedMenuPaneECBPMi.add("Product Information", p2); 
        
        // "ECBPMi Plus" is the name createTCP_Payload receives; only "FQE" changes its text, so
        // this tab gets the generic dialog text.
        TabbedMenuPaneECBPMi.add("Gripper TCP", createTCP_Payload("ECBPMi Plus", contribution, txtTCP_X_ECBPMi, txtTCP_Y_ECBPMi, txtTCP_Z_ECBPMi, 
                               txtTCP_RX_ECBPMi, txtTCP_RY_ECBPMi, txtTCP_RZ_ECBPMi, box_contentTCP_ECBPMi, chbxConfig_OvrwrtTCP_ECBPMi));
        
        TabbedMenuPaneECBPMi.add("Service Information", p3); 
        TabbedMenuPaneECBPMi.add("Quick Start", pQuickSt);  

        // mark the service information view as opened when its tab is selected
        TabbedMenuPaneECBPMi.addChangeListener(new ChangeListener(){
            @Override
            public void stateChanged(ChangeEvent arg0) {
                
                // Index 2 is "Service Information" because of the add order (0 product, 1 TCP, 2
                // service, 3 quick start); reordering the tabs means changing this index.
                if((TabbedMenuPaneECBPMi.getSelectedIndex() == 2)){
                    contribution.bOpenView_ECBPMi_Serv = true;
                } 
            };
            
        });

        return TabbedMenuPaneECBPMi;
    }


    /**
     * Builds the RECB pane: a quick start for 5+, a settings tab with blow-off, part-present and
     * PNP how-tos, product information and TCP; tab order is Product Information, Settings,
     * Gripper TCP, Quick Start.
     */
    private JTabbedPane createMenuTabRECB(SInstallationNodeContribution contribution){

        String grippperName = "RECB"; 

        // Quick Start tab:
        JPanel pQuickSt = new JPanel(new FlowLayout(FlowLayout.LEFT));
        pQuickSt.setLayout(new BoxLayout(pQuickSt, BoxLayout.Y_AXIS));

        Box boxQuickstart = Box.createVerticalBox();
        boxQuickstart.setAlignmentX(Component.LEFT_ALIGNMENT);
        boxQuickstart.add(createVerticalSpacing(10));
        boxQuickstart.add(createDescriptionNormalTxt("Quick Start Guide:", true));
        boxQuickstart.add(createVerticalSpacing(5));
        // Only the 5+ guide is filled, matching the constructor, which lists RECB only on 5+.
        if(polyscopeVersionMajor >= 5){
            boxQuickstart.add(createDescriptionNormalTxt("1. Mount device on robot and connect the M8 cable to Tool IO", false));
            boxQuickstart.add(createDescriptionNormalTxt("2. Set device configuration on Installation > General > Tool I/O > I/O Interface Control > “Schmalz Gripper”", false));
            boxQuickstart.add(createDescriptionNormalTxt("3. Set robot to Power ON: Robot state is green", false));
            boxQuickstart.add(createDescriptionNormalTxt("4. Provide device with compressed air, pressure of 6 bar (87 psi)", false));
            boxQuickstart.add(createDescriptionNormalTxt("5. Optional: Set Tool Center Point (TCP). To do this:", false));
            boxQuickstart.add(createDescriptionNormalTxt("   a) Change TCP on tab “Gripper TCP“", false));
            boxQuickstart.add(createDescriptionNormalTxt("\t   b) Set TCP on Installation > General > TCP > “Schmalz_TCP“ and set as default via black icon", false));
            boxQuickstart.add(createDescriptionNormalTxt("6. Use “Manual Mode” buttons to test the gripper on a workpiece", false));
        }

        pQuickSt.add(createVerticalSpacing(style.getVerticalSpacing()));
        pQuickSt.add(boxQuickstart);

        
        //Settings tab:
        JPanel p1 = new JPanel();
        p1.setLayout(new BoxLayout(p1, BoxLayout.Y_AXIS));

        Box boxTab1Column1 = Box.createVerticalBox();
        boxTab1Column1.setAlignmentX(Component.LEFT_ALIGNMENT);
        Box boxHorBlowOff = Box.createHorizontalBox();
        boxHorBlowOff.setAlignmentX(Component.LEFT_ALIGNMENT);
        
        // Image code 0 makes the info button open a plain information dialog with this text.
        boxHorBlowOff.add(createBtn_Info(contribution, "Use “Blow Off“ for quick release of workpiece.\n", 0));
        boxHorBlowOff.add(createSpacerhor(10));
        boxHorBlowOff.add(createDescriptionNormalTxt("Rlease with Blow Off", false));

        if(polyscopeVersionMajor >= 5){boxHorBlowOff.add(createSpacerhor(30));} else {boxHorBlowOff.add(createSpacerhor(20));}

        chbxConfig_RlsBlowOff_RECB.setFocusable(false);
        // Shares the contribution's blow-off flag with SBPG and SGM; update_Tab re-selects this
        // box from that flag whenever RECB is shown.
        chbxConfig_RlsBlowOff_RECB.setSelected(contribution.getChbxConfig_RlsBlowOff());
        chbxConfig_RlsBlowOff_RECB.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                contribution.setChbxConfig_RlsBlowOff(chbxConfig_RlsBlowOff_RECB.isSelected());
            }
        });
        boxHorBlowOff.add(chbxConfig_RlsBlowOff_RECB);
        
        boxTab1Column1.add(createVerticalSpacing(style.getVerticalSpacing()));
        boxTab1Column1.add(boxHorBlowOff);

        boxTab1Column1.add(createVerticalSpacing(style.getVerticalSpacing()));
        // The gripper name selects setPopUpPanel's three-image RECB set-point sequence; the image
        // path argument is ignored.
        boxTab1Column1.add(setIconTextBox("How to set Part Present Value", "/img/about-black.png", "How to set Part Present Value", " ", "dummyNotUsed", grippperName));
        
        boxTab1Column1.add(createVerticalSpacing(style.getVerticalSpacing()));
        // Single-image popup with the RECB PNP picture, since gripperName is null.
        boxTab1Column1.add(setIconTextBox("How to set Signal Type PNP", "/img/about-black.png", "How to Set Signal Typ PNP", " ", "/img/RECB_PNP_320x240.png", null));


        Box boxTab1 = Box.createHorizontalBox();
        boxTab1.add(boxTab1Column1);
        boxTab1.setAlignmentX(Component.LEFT_ALIGNMENT);

        p1.add(createVerticalSpacing(style.getVerticalSpacing()));
        p1.add(boxTab1);
        

        //Product Information tab:
        //col1:
        JPanel p2 = new JPanel();
        p2.setLayout(new BoxLayout(p2, BoxLayout.Y_AXIS));

        Box boxColumn1 = Box.createVerticalBox();
        boxColumn1.setAlignmentX(Component.LEFT_ALIGNMENT);

        JLabel vend = new JLabel("Vendor: ");
        JLabel dev = new JLabel("Device Name: ");
        boxColumn1.add(vend);
        boxColumn1.add(createVerticalSpacing(style.getVerticalSpacing()));
        boxColumn1.add(dev);

        //col 2:
        Box boxColumn2 = Box.createVerticalBox();
        boxColumn2.setAlignmentX(Component.LEFT_ALIGNMENT);

        JLabel contact = new JLabel("Example Gripper Vendor");
        contact.setFont(contact.getFont().deriveFont(Font.BOLD));
        jLabel_DeviceName = new JLabel(grippperName);
        jLabel_DeviceName.setFont(jLabel_DeviceName.getFont().deriveFont(Font.BOLD));
        
        boxColumn2.add(contact);
        boxColumn2.add(createVerticalSpacing(style.getVerticalSpacing()));
        boxColumn2.add(jLabel_DeviceName);

        Box Box_Row1To3= Box.createHorizontalBox();
        Box_Row1To3.add(boxColumn1);
        Box_Row1To3.add(createHorizontalSpacing());
        Box_Row1To3.add(boxColumn2);
        Box_Row1To3.add(createHorizontalSpacing());
        Box_Row1To3.add(createHorizontalSpacing());
        Box_Row1To3.add(createProdImage(grippperName));
        Box_Row1To3.setAlignmentX(Component.LEFT_ALIGNMENT);

        p2.add(Box_Row1To3);

        //create & add tabbs:
        TabbedMenuPaneRECB.add("Product Information", p2); 
        TabbedMenuPaneRECB.add("Settings", p1); 
        
        TabbedMenuPaneRECB.add("Gripper TCP", createTCP_Payload("RECB", contribution, txtTCP_X_RECB, txtTCP_Y_RECB, txtTCP_Z_RECB, 
                                txtTCP_RX_RECB, txtTCP_RY_RECB, txtTCP_RZ_RECB, box_contentTCP_RECB, chbxConfig_OvrwrtTCP_RECB));

        TabbedMenuPaneRECB.add("Quick Start", pQuickSt); 

        return TabbedMenuPaneRECB;
      
    }
    /**
     * Builds the SCG-HSS pane from the shared createSettings helper instead of inline settings;
     * tab order is Product Information, Settings, Gripper TCP, Quick Start.
     */
    private JTabbedPane createMenuTabSCGHSS(final SInstallationNodeContribution contribution) {

        // The name without the hyphen is the key createProdImage expects, while createSettings
        // below is given "SCG-HSS" because its branches compare against the hyphenated form.
        String grippperName = "SCGHSS";
        // ---------------------------- QuickStart Suction Pod ------------------------------------------------

        JPanel pQuickSt = new JPanel(new FlowLayout(FlowLayout.LEFT));
        pQuickSt.setLayout(new BoxLayout(pQuickSt, BoxLayout.Y_AXIS));
        Box boxQuickstart = Box.createVerticalBox();
        boxQuickstart.setAlignmentX(JComponent.LEFT_ALIGNMENT);
        boxQuickstart.add(createVerticalSpacing(10));
        boxQuickstart.add(createDescriptionNormalTxt("Quick Start Guide:", true));
        boxQuickstart.add(createVerticalSpacing(5));
        if (polyscopeVersionMajor >= 5) {
            boxQuickstart.add(createDescriptionNormalTxt("1. Mount energy chain and device on robot", false));
            boxQuickstart.add(createDescriptionNormalTxt("2. Assign the robot in-/outputs under “Settings“ according to installation configuration", false));
            boxQuickstart.add(createDescriptionNormalTxt("3. Set robot to Power ON: Robot state is green", false));
            boxQuickstart.add(createDescriptionNormalTxt("4. Provide device with compressed air, pressure of 6 bar (87 psi) ", false));
            boxQuickstart.add(createDescriptionNormalTxt("5. Reduce pressure for “EXTEND/FIX PINS“ (pressure regulators with max. 2.0 bar/ 29 psi)",false));
            boxQuickstart.add(createDescriptionNormalTxt("6. Optional: Set Tool Center Point (TCP). To do this:",false));
            boxQuickstart.add(createDescriptionNormalTxt("   a) Change TCP on tab “Gripper TCP“",false));
            boxQuickstart.add(createDescriptionNormalTxt("\t   b) Set TCP on Installation > General > TCP > “Schmalz_TCP“ and set as default via black icon", false));
            boxQuickstart.add(createDescriptionNormalTxt("7. Use “Manual Mode” buttons to test the gripper on a workpiece",false));
        } else {
            boxQuickstart.add(createDescriptionNormalTxt("1. Mount energy chain and device on robot", false));
            boxQuickstart.add(createDescriptionNormalTxt("2. Assign the robot in-/outputs under “Settings“ according to installation configuration", false));
            boxQuickstart.add(createDescriptionNormalTxt("3. Set robot to Power ON: Robot state is green", false));
            boxQuickstart.add(createDescriptionNormalTxt("4. Provide device with compressed air, pressure of 6 bar (87 psi) ", false));
            boxQuickstart.add(createDescriptionNormalTxt("5. Reduce pressure for “EXTEND/FIX PINS“ (pressure regulators with max. 2.0 bar/ 29 psi)",false));
            boxQuickstart.add(createDescriptionNormalTxt("6. Optional: Set Tool Center Point (TCP). To do this:",false));
            boxQuickstart.add(createDescriptionNormalTxt("   a) Change TCP on tab “Gripper TCP“",false));
            boxQuickstart.add(createDescriptionNormalTxt("\t   b) Set TCP on Installation > TCP configuration > “Schmalz_TCP“ and set as default", false));
            boxQuickstart.add(createDescriptionNormalTxt("7. Use “Manual Mode” buttons to test the gripper on a workpiece",false));
        }

        pQuickSt.add((createVerticalSpacing(style.getVerticalSpacing())));
        pQuickSt.add(boxQuickstart);

        // ---------------------------- Infotab SCGHSS   ----------------------------------------------------------------

        JPanel p2 = new JPanel();
        p2.setLayout(new BoxLayout(p2, BoxLayout.Y_AXIS));
        // boxcolumn1 for labels
        Box boxColumn1 = Box.createVerticalBox();
        boxColumn1.setAlignmentX(JComponent.LEFT_ALIGNMENT);

        JLabel vend = new JLabel("Vendor: ");
        JLabel dev = new JLabel("Device Name: ");

        boxColumn1.add(vend);
        boxColumn1.add(createVerticalSpacing(style.getVerticalSpacing()));
        boxColumn1.add(dev);

        // boxcolumn2 for informaton text
        Box boxColumn2 = Box.createVerticalBox();
        boxColumn2.setAlignmentX(JComponent.LEFT_ALIGNMENT);
        JLabel contact = new JLabel("Acme Robotics Ltd");
        contact.setFont(contact.getFont().deriveFont(Font.BOLD));

        // The displayed name uses the hyphen, matching the device selector entry rather than the
        // image key.
        jLabel_DeviceName = new JLabel("SCG-HSS");
        jLabel_DeviceName.setFont(jLabel_DeviceName.getFont().deriveFont(Font.BOLD));

        boxColumn2.add(contact);
        boxColumn2.add(createVerticalSpacing(style.getVerticalSpacing()));
        boxColumn2.add(jLabel_DeviceName);

        // Create a horizontal box
        Box Box_Row1To3 = Box.createHorizontalBox();
        Box_Row1To3.add(boxColumn1);
        Box_Row1To3.add(createHorizontalSpacing());
        Box_Row1To3.add(boxColumn2);
        Box_Row1To3.add(createHorizontalSpacing());
        Box_Row1To3.add(createHorizontalSpacing());
        Box_Row1To3.add(createProdImage(grippperName));

        Box_Row1To3.setAlignmentX(JComponent.LEFT_ALIGNMENT);
        p2.add(Box_Row1To3);

        // Adds the panel
        TabbedMenuPaneSCGHSS.add("Product Information", p2);

        // The pin-out combo takes the release slot: createSettings' SCG-HSS branch places it as
        // "Extend Pins" with the PINOUT function, and builds the Fix Pins row from the pin-lock
        // field directly.
        TabbedMenuPaneSCGHSS.add("Settings", createSettings("SCG-HSS", ioComboBox_DO_Suction_SCGHSS,ioComboBox_DO_SCGHSS_PinOut ,
                ioComboBox_DI_PartPresent_SCGHSS, chbxConfig_VSI_SCGHSS, dummy, contribution, boxHorVSI_cmb_SCGHSS)); // Index: 1

        TabbedMenuPaneSCGHSS.add("Gripper TCP", createTCP_Payload("SCGHSS", contribution, txtTCP_X_SCGHSS, txtTCP_Y_SCGHSS, txtTCP_Z_SCGHSS, txtTCP_RX_SCGHSS, txtTCP_RY_SCGHSS, txtTCP_RZ_SCGHSS, box_contentTCP_SCGHSS, chbxConfig_OvrwrtTCP_SCGHSS));

        TabbedMenuPaneSCGHSS.add("Quick Start", pQuickSt);

        return TabbedMenuPaneSCGHSS;
    }

        /**
         * Builds the SLG pane. Its settings tab has suction and part-present rows only, because
         * createSettings adds no release row for SLG even though a release combo is passed.
         */
        private JTabbedPane createMenuTabSLG(final SInstallationNodeContribution contribution) {

            String grippperName = "SLG";

            // -------------------------- QuickStart SLG Vacuum-Generator -------------------------------------------

            JPanel pQuickSt = new JPanel(new FlowLayout(FlowLayout.LEFT));
            pQuickSt.setLayout(new BoxLayout(pQuickSt, BoxLayout.Y_AXIS));
            Box boxQuickstart = Box.createVerticalBox();
            boxQuickstart.setAlignmentX(JComponent.LEFT_ALIGNMENT);
            boxQuickstart.add(createVerticalSpacing(10));
            boxQuickstart.add(createDescriptionNormalTxt("Quick Start Guide:", true));
            boxQuickstart.add(createVerticalSpacing(5));
            if (polyscopeVersionMajor >= 5) {
                boxQuickstart.add(createDescriptionNormalTxt("1. Mount energy chain and device on robot", false));
                boxQuickstart.add(createDescriptionNormalTxt("2. Assign the robot in-/outputs under “Settings“ according to installation configuration", false));
                boxQuickstart.add(createDescriptionNormalTxt("3. Set robot to Power ON: Robot state is green", false));
                boxQuickstart.add(createDescriptionNormalTxt("4. Provide device with compressed air, pressure of 6 bar (87 psi) ", false));
                boxQuickstart.add(createDescriptionNormalTxt("5. Optional: Set Tool Center Point (TCP). To do this:", false));
                boxQuickstart.add(createDescriptionNormalTxt("   a) Change TCP on tab “Gripper TCP“", false));
                boxQuickstart.add(createDescriptionNormalTxt("\t   b) Set TCP on Installation > General > TCP > “Schmalz_TCP“ and set as default via black icon", false));
                boxQuickstart.add(createDescriptionNormalTxt("6. Use “Manual Mode” buttons to test the gripper on a workpiece", false));
            } else {
                boxQuickstart.add(createDescriptionNormalTxt("1. Mount energy chain and device on robot", false));
                boxQuickstart.add(createDescriptionNormalTxt("2. Assign the robot in-/outputs under “Settings“ according to installation configuration", false));
                boxQuickstart.add(createDescriptionNormalTxt("3. Set robot to Power ON: Robot state is green", false));
                boxQuickstart.add(createDescriptionNormalTxt("4. Provide device with compressed air, pressure of 6 bar (87 psi) ", false));
                boxQuickstart.add(createDescriptionNormalTxt("5. Optional: Set Tool Center Point (TCP). To do this:", false));
                boxQuickstart.add(createDescriptionNormalTxt("   a) Change TCP on tab “Gripper TCP“", false));
                boxQuickstart.add(createDescriptionNormalTxt("\t   b) Set TCP on Installation > TCP configuration > “Schmalz_TCP“ and set as default", false));
                boxQuickstart.add(createDescriptionNormalTxt("6. Use “Manual Mode” buttons to test the gripper on a workpiece", false));
            }

            pQuickSt.add((createVerticalSpacing(style.getVerticalSpacing())));
            pQuickSt.add(boxQuickstart);

            // -------------------------- Info SLG ----------------------------------------------------------------------

            JPanel p2 = new JPanel();
            p2.setLayout(new BoxLayout(p2, BoxLayout.Y_AXIS));
            // boxcolumn1 for labels
            Box boxColumn1 = Box.createVerticalBox();
            boxColumn1.setAlignmentX(JComponent.LEFT_ALIGNMENT);

            JLabel vend = new JLabel("Vendor: ");
            JLabel dev = new JLabel("Device Name: ");
            JLabel infoPro = new JLabel("Info: ");

            boxColumn1.add(vend);
            boxColumn1.add(createVerticalSpacing(style.getVerticalSpacing()));
            boxColumn1.add(dev);
            boxColumn1.add(createVerticalSpacing(style.getVerticalSpacing()));
            boxColumn1.add(infoPro);

            // boxcolumn2 for informaton text
            Box boxColumn2 = Box.createVerticalBox();
            boxColumn2.setAlignmentX(JComponent.LEFT_ALIGNMENT);
            JLabel contact = new JLabel("Acme Robotics Ltd");
            contact.setFont(contact.getFont().deriveFont(Font.BOLD));

            // Appends "-PN" to the family name for display; the image lookup still uses the plain
            // "SLG".
            jLabel_DeviceName = new JLabel(grippperName+"-PN");
            jLabel_DeviceName.setFont(jLabel_DeviceName.getFont().deriveFont(Font.BOLD));

            JLabel infoProd1 = new JLabel("SLG pneumatic vacuum generator");
            infoProd1.setFont(infoProd1.getFont().deriveFont(Font.BOLD));

            boxColumn2.add(contact);
            boxColumn2.add(createVerticalSpacing(style.getVerticalSpacing()));
            boxColumn2.add(jLabel_DeviceName);
            boxColumn2.add(createVerticalSpacing(style.getVerticalSpacing()));
            boxColumn2.add(infoProd1);


            // Create a horizontal box
            Box Box_Row1To3 = Box.createHorizontalBox();
            Box_Row1To3.add(boxColumn1);
            Box_Row1To3.add(createHorizontalSpacing());
            Box_Row1To3.add(boxColumn2);
            Box_Row1To3.add(createHorizontalSpacing());
            Box_Row1To3.add(createHorizontalSpacing());
            Box_Row1To3.add(createProdImage(grippperName));

            Box_Row1To3.setAlignmentX(JComponent.LEFT_ALIGNMENT);
            p2.add(Box_Row1To3);

            // Adds the panel
            TabbedMenuPaneSLG.add("Product Information", p2);

            // dummy fills the blow-off slot, which createSettings reads only for SBPG.
            TabbedMenuPaneSLG.add("Settings", createSettings("SLG", ioComboBox_DO_Suction_SLG, ioComboBox_DO_Release_SLG, ioComboBox_DI_PartPresent_SLG, chbxConfig_VSI_SLG, dummy, contribution, boxHorVSI_cmb_SLG)); // Index: 1

            TabbedMenuPaneSLG.add("Gripper TCP", createTCP_Payload("SLG", contribution, txtTCP_X_SLG, txtTCP_Y_SLG, txtTCP_Z_SLG, txtTCP_RX_SLG, txtTCP_RY_SLG, txtTCP_RZ_SLG, box_contentTCP_SLG, chbxConfig_OvrwrtTCP_SLG));

            TabbedMenuPaneSLG.add("Quick Start", pQuickSt);

            return TabbedMenuPaneSLG;
        }

	// Installation view. Builds the two gripper tabs (SBPG and SGM),
	// each with product information, settings, gripper TCP and quick start pages.


	
	private JTabbedPane createMenuTabSBPG(final SInstallationNodeContribution contribution) {
		// The SBPG settings tab adds blow-off release and swivel rows on top of suction and
		// part-present; the pane follows the same four-tab order as the others.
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


			// Product Information first, so it is the tab shown when the pane becomes visible.
			TabbedMenuPaneSBPG.add("Product Information", p2);


			// Passes the SBPG blow-off checkbox and VSI holder; createSettings' SBPG branches
			// attach the blow-off listener and the swivel row to them.
			TabbedMenuPaneSBPG.add("Settings", createSettings("SBPG",ioComboBox_DO_Suction_SBPG, ioComboBox_DO_Release_SBPG, ioComboBox_DI_PartPresent_SBPG,chbxConfig_VSI_SBPG, chbxConfig_RlsBlowOff_SBPG, contribution, boxHorVSI_cmb_SBPG));

		TabbedMenuPaneSBPG.add("Gripper TCP", createTCP_Payload("SBPG",contribution,txtTCP_X_SBPG, txtTCP_Y_SBPG, txtTCP_Z_SBPG, txtTCP_RX_SBPG, txtTCP_RY_SBPG, txtTCP_RZ_SBPG, box_contentTCP_SBPG, chbxConfig_OvrwrtTCP_SBPG));
		TabbedMenuPaneSBPG.add("Quick Start", pQuickSt);

		return TabbedMenuPaneSBPG;
	}

	private JTabbedPane createMenuTabSGM(final SInstallationNodeContribution contribution) {
		// Like SBPG, but its quick start adds a seventh step for teaching the magnetic sensor, and
		// its settings use the magnet-sensor wording.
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
			// The extra step appears in both version branches; only the TCP menu path differs
			// between them.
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


		// The SGM blow-off checkbox is passed, but the SGM branches of createSettings build an
		// always-visible Release row and never read it.
		TabbedMenuPaneSGM.add("Settings", createSettings("SGM",ioComboBox_DO_Suction_SGM, ioComboBox_DO_Release_SGM, ioComboBox_DI_PartPresent_SGM,chbxConfig_VSI_SGM, chbxConfig_RlsBlowOff_SGM, contribution, boxHorVSI_cmb_SGM));

		TabbedMenuPaneSGM.add("Gripper TCP", createTCP_Payload("SGM",contribution, txtTCP_X_SGM, txtTCP_Y_SGM, txtTCP_Z_SGM, txtTCP_RX_SGM, txtTCP_RY_SGM, txtTCP_RZ_SGM, box_contentTCP_SGM, chbxConfig_OvrwrtTCP_SGM));
		TabbedMenuPaneSGM.add("Quick Start", pQuickSt);

		return TabbedMenuPaneSGM;
	}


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

		// The FlowLayout given to the constructor is replaced at once by a vertical BoxLayout, so
		// the rows stack from top to bottom.
		JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		p1.setLayout(new BoxLayout(p1, BoxLayout.Y_AXIS));


		Box boxTotal = Box.createVerticalBox();
		boxTotal.setAlignmentX(Component.LEFT_ALIGNMENT);

		Box boxHorSuction = Box.createHorizontalBox();
		boxHorSuction.setAlignmentX(Component.LEFT_ALIGNMENT);

		boxHorSuction.add(createDescriptionNormalTxt("Suction",false));
		// The three spacers add up to 250 px on 5+ (154+86+10) and 181 px before (85+86+10), which
		// places the info button and combo in the same column as the rows below.
		if (polyscopeVersionMajor >= 5) { boxHorSuction.add(createSpacerhor(154)); }
		else { boxHorSuction.add(createSpacerhor(85));}
		boxHorSuction.add(createSpacerhor(86));
		boxHorSuction.add(createSpacerhor(10));
		// SGM wires suction through valve cable WG3 and the other grippers through WG1, so both
		// the info text and the trailing label differ.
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
		// For SCG-HSS the generic release row becomes "Extend Pins" (WG2, PINOUT) and a second
		// "Fix Pins" row (WG3, PINLOCK) is built; for any other name both boxes stay empty here.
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
			// The combo arriving in the release slot is the pin-out combo; the "PINOUT" name
			// routes its selection to onDigitalOutputSelection_SCGHSS_PinOut.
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
			// Uses the shared pin-lock field rather than a parameter, since only SCG-HSS has this
			// row.
			boxHorPinLock.add(createIOComboBox("PINLOCK", ioComboBox_DO_SCGHSS_PinLock, contribution));
			boxHorPinLock.add(createDescriptionNormalTxt (" = WG3",false));
			boxHorPinLock.add(createSpacerhor(10));
		}


		Box boxReleaseChx_SBPG = Box.createHorizontalBox();
		boxReleaseChx_SBPG.setAlignmentX(Component.LEFT_ALIGNMENT);

		// The blow-off row exists only for SBPG. Its release combo lives in the shared
		// boxRelease_SBPG field so that update_Tab can toggle it.
		if (GripperName.equalsIgnoreCase("SBPG")) {
			boxReleaseChx_SBPG.add(createDescriptionNormalTxt("Release with Blow Off",false));
			if (polyscopeVersionMajor >= 5) { boxReleaseChx_SBPG.add(createSpacerhor(91));}
			else { boxReleaseChx_SBPG.add(createSpacerhor(65));}
			// The box is re-selected from the contribution at build time, and update_Tab does the
			// same each time SBPG is shown.
			chbxConfig_RlsBlwOff.setFocusable(false);
			chbxConfig_RlsBlwOff.setSelected(contribution.getChbxConfig_RlsBlowOff());
			chbxConfig_RlsBlwOff.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					contribution.setChbxConfig_RlsBlowOff(chbxConfig_RlsBlwOff.isSelected());
					// Hides the release combo whenever blow-off is off, because the release output
					// is used only for blow-off on SBPG.
					boxRelease_SBPG.setVisible(chbxConfig_RlsBlwOff.isSelected());
					if (contribution.getChbxConfig_RlsBlowOff()) {
						try {
							// Enabling blow-off warns when the release output equals suction, or
							// equals either swivel output while swivel is enabled. Example:
							// suction DO 2 and release DO 2 show the dialog. Exceptions from the
							// getters are printed and otherwise ignored.
							if (contribution.getOutput_Release() == contribution.getOutput_Suction()
									|| ((contribution.getOutput_Release() == contribution.getDigitalOutputSelection_TURN()) && contribution.getChbxConfig_SPGB_Turn45())
									|| ((contribution.getOutput_Release() == contribution.getDigitalOutputSelection_TURN_0()) && contribution.getChbxConfig_SPGB_Turn45())) {
								JOptionPane.showMessageDialog(null, warningDO, "Information", JOptionPane.WARNING_MESSAGE);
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
		// The SGM Release row (WG4) has no checkbox and stays visible; its combo goes into the
		// shared boxRelease_SGM holder.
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
			// Each createSettings call with "SGM" appends to the shared holder, so the row is
			// meant to be built once.
			boxRelease_SGM.add(createIOComboBox("Release",ioComboBox_DO_Release, contribution));
			boxRelease_SGM.add(createDescriptionNormalTxt (" = WG4",false));
			boxReleaseHor_SGM.add(boxRelease_SGM);
		}


		Box boxHorVSI_chk  = Box.createHorizontalBox();
		boxHorVSI_chk.setAlignmentX(Component.LEFT_ALIGNMENT);

		// SGM uses the magnet-sensor caption and the other grippers "Part Present Signal"; the
		// spacer widths (59/39 vs 112/76 px) line the checkbox up for each caption.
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

		// The box is initialised from the contribution, so every family's VSI checkbox reflects
		// the same stored flag.
		chbxConfig_VSIav.setFocusable(false);
		chbxConfig_VSIav.setSelected(contribution.getChbxConfig_VSIav());
		chbxConfig_VSIav.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The flag is stored before update_Tab, which re-selects the visible family's
				// checkbox from it and toggles the part-present row and the 32 px filler in manual
				// mode.
				contribution.setChbxConfig_VSIav(chbxConfig_VSIav.isSelected());
				boxHorVSI_cmb.setVisible(chbxConfig_VSIav.isSelected());
				update_Tab(contribution);
			}
		});
		boxHorVSI_chk.add(chbxConfig_VSIav);
		if (polyscopeVersionMajor >= 5) { boxHorVSI_chk.add(createSpacerhor(25)); }
		else { boxHorVSI_chk.add(createSpacerhor(10));}
		// SGM's info is a plain dialog with inline sensor wiring text; the other grippers get
		// sInfo_VSI with the VSI image (code 1).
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
					sInfo_VSI, 1));
		}
		boxHorVSI_cmb.setAlignmentX(Component.LEFT_ALIGNMENT);
		// Every family labels its part-present input " = WG5", including SGM, where the input
		// carries the magnet sensor.
		boxHorVSI_cmb.add(createIOComboBox("PartPresent", ioComboBox_DI_PartPresent, contribution));
		boxHorVSI_cmb.add(createDescriptionNormalTxt (" = WG5",false));
		boxHorVSI_cmb.add(createSpacerhor(10));

		boxHorVSI_chk.add(createHorizontalSpacing());
		boxHorVSI_chk.add(boxHorVSI_cmb);

		// The swivel row goes into shared fields because update_Tab shows it for SBPG and toggles
		// its two combo holders with the swivel checkbox.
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
               // As with the other checkboxes, the flag is stored before update_Tab, which
               // re-reads it to set this box and the swivel combos.
               contribution.setChbxConfig_SPGB_Turn45(chbxConfig_TURN_SBPG.isSelected());
               update_Tab(contribution);
					if (contribution.getChbxConfig_SPGB_Turn45()) {
						try {
							// The first check compares the swivel output with release (only when
							// blow-off is on), with the 0° output and with suction. Example: TURN
							// 3 and TURN_0 3 trigger it.
							if ((contribution.getDigitalOutputSelection_TURN() == contribution.getOutput_Release() && contribution.getChbxConfig_RlsBlowOff())
									|| (contribution.getDigitalOutputSelection_TURN() == contribution.getDigitalOutputSelection_TURN_0())
									|| (contribution.getDigitalOutputSelection_TURN() == contribution.getOutput_Suction())) {
								JOptionPane.showMessageDialog(null, warningDO, "Information", JOptionPane.WARNING_MESSAGE);
							}
							// The second check compares the 0° output with release (whatever the
							// blow-off state), with TURN and with suction. If both swivel outputs
							// are equal, both checks match and two dialogs appear in turn.
							if ((contribution.getDigitalOutputSelection_TURN_0() == contribution.getOutput_Release())
									|| (contribution.getDigitalOutputSelection_TURN_0() == contribution.getDigitalOutputSelection_TURN() )
									|| (contribution.getDigitalOutputSelection_TURN_0() == contribution.getOutput_Suction() )) {
								JOptionPane.showMessageDialog(null, warningDO, "Information", JOptionPane.WARNING_MESSAGE);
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

         // The "Turning" output is labelled WG4; the info text names WG4 as the DOx cable.
         boxHorTURN_SBPG_DO.add(createIOComboBox("Turning",ioComboBox_DO_Turning,contribution));
			boxHorTURN_SBPG_DO.add(createDescriptionNormalTxt(" = WG4,",false));
			boxHorTURN_SBPG_DO.add(createSpacerhor(10));

			boxHorTURN_SBPG_DO2.setAlignmentX(Component.LEFT_ALIGNMENT);

			// The 0° output is labelled WG3 and routed to onDigitalOutputSelection_TURN_0.
			boxHorTURN_SBPG_DO2.add(createIOComboBox("Turning_0Degree", ioComboBox_DO2_Turning, contribution));
			boxHorTURN_SBPG_DO2.add(createDescriptionNormalTxt(" = WG3",false) );

			boxHorTURN_SBPG.add(createHorizontalSpacing());
			boxHorTURN_SBPG.add(boxHorTURN_SBPG_DO);
			boxHorTURN_SBPG.add(boxHorTURN_SBPG_DO2);
		}


		// ---------------------------------  Panel --------------------------------------
		p1.add(createVerticalSpacing(style.getVerticalSpacing()));
		// Rows are added in this order: heading, suction, release variant, pin lock (SCG-HSS
		// only), part present, swivel (SBPG only).
		p1.add(createDescriptionNormalTxt("Set Digitial I/O:",true));
		p1.add(boxHorSuction);
		p1.add(createVerticalSpacing(style.getVerticalSpacing()));
		// Chooses the release row: the blow-off row for SBPG, the fixed Release row for SGM,
		// nothing for SLG, and otherwise boxHorRelease, which holds Extend Pins for SCG-HSS and is
		// empty for any other name.
		if (GripperName.equalsIgnoreCase("SBPG")) { p1.add(boxReleaseChx_SBPG); }
		else if (GripperName.equalsIgnoreCase("SGM")) { p1.add(boxReleaseHor_SGM); }
		else if (GripperName.equalsIgnoreCase("SLG")) { } // no release row for SLG
		else { p1.add(boxHorRelease);}
		p1.add(createVerticalSpacing(style.getVerticalSpacing()));
		// Only SCG-HSS gets the Fix Pins row and its spacer, so the other families keep the same
		// vertical spacing.
		if (GripperName.equalsIgnoreCase("SCG-HSS")) {
			p1.add(boxHorPinLock);
			p1.add(createVerticalSpacing(style.getVerticalSpacing()));
		}

		p1.add(boxHorVSI_chk);
		p1.add(createVerticalSpacing(style.getVerticalSpacing()));
		// The swivel row is appended last and only for SBPG; update_Tab hides it again whenever
		// another gripper is selected.
		if (GripperName.equalsIgnoreCase("SBPG")) { p1.add(boxHorTURN_SBPG); }

		return p1;
	}

	
	/**
	 * Wraps a combo box with a "DI " or "DO " prefix and attaches one ItemListener that dispatches
	 * on fncNm. Each function name stores its selection in the contribution and, for outputs,
	 * warns when the chosen number is already assigned to another function. Every call adds one
	 * more listener to the given combo.
	 */
	private Box createIOComboBox(final String fncNm, final JComboBox combo, final SInstallationNodeContribution contribution) {
		Box horizontalCenteringBox1 = Box.createHorizontalBox();
		horizontalCenteringBox1.setAlignmentX(Component.LEFT_ALIGNMENT);
		JLabel unit = new JLabel();

		// "PartPresent" is the only input function; every other name is treated as a digital
		// output.
		if (fncNm.equalsIgnoreCase("PartPresent")) {
			unit.setText("DI ");
		} else {
			unit.setText("DO ");
		}

		// The combo is fixed at 55x30 px, with the maximum size set equal so that BoxLayout does
		// not stretch it.
		combo.setPreferredSize(new Dimension(55, 30));
		combo.setMaximumSize(combo.getPreferredSize());
		// The listener closes over fncNm, which decides the branch; an unrecognised name stores
		// nothing.
		combo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// DESELECTED events for the previous item are ignored, so each change is stored
				// once.
				if (e.getStateChange() == ItemEvent.SELECTED) {
					// Store the selected port and warn if it is already assigned to another function
					if (fncNm.equalsIgnoreCase("Suction")) {
						// The items are Integer because setComboBoxItems builds the models from
						// Integer arrays; a non-Integer item would fail this cast.
						contribution.onDigitalOutputSelection_Suction((Integer)e.getItem());
						try {
							// Suction conflicts: release when blow-off is on, either swivel output
							// on SBPG with swivel enabled, pin lock or pin out on SCG-HSS, and
							// release on SGM. Example: on SGM with suction 1 and release 1 the
							// warning appears even though blow-off is off.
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
								JOptionPane.showMessageDialog(null, warningDO, "Information", JOptionPane.WARNING_MESSAGE);
							}
						} catch (Exception e2) {
							e2.printStackTrace();
						}
					} else if (fncNm.equalsIgnoreCase("Release")) {
						// The release choice is stored first, so the comparisons below read the
						// new value back through getOutput_Release.
						contribution.onDigitalOutputSelection_Release((Integer)e.getItem());
						try {
							// Release is always compared with suction, and with the swivel outputs
							// only on SBPG with swivel enabled; the blow-off flag is not consulted
							// here.
							if (contribution.getOutput_Release() == contribution.getOutput_Suction() 
									|| (contribution.getSelectGripper().equalsIgnoreCase("SBPG") && 
										contribution.getOutput_Release() == contribution.getDigitalOutputSelection_TURN() && contribution.getChbxConfig_SPGB_Turn45()) 
									|| (contribution.getSelectGripper().equalsIgnoreCase("SBPG") && 
										contribution.getOutput_Release() == contribution.getDigitalOutputSelection_TURN_0() && contribution.getChbxConfig_SPGB_Turn45())
								) 
							{
								JOptionPane.showMessageDialog(null, warningDO, "Information", JOptionPane.WARNING_MESSAGE);
							}
						} catch (Exception e2) {
							e2.printStackTrace();
						}
					} else if (fncNm.equalsIgnoreCase("PartPresent")) {
						// Inputs are not checked for conflicts; the chosen DI is simply stored.
						contribution.onDigitalInputSelection_PartPresent((Integer)e.getItem());
					} else if (fncNm.equalsIgnoreCase("Turning")) {
						contribution.onDigitalOutputSelection_TURN((Integer)e.getItem());
						try {
							// The swivel outputs are checked only while SBPG is selected, so
							// choices made on another gripper's screen raise no warning here.
							if (contribution.getSelectGripper().equalsIgnoreCase("SBPG")) {
								if (  (contribution.getDigitalOutputSelection_TURN() == contribution.getOutput_Release() && contribution.getChbxConfig_RlsBlowOff()) 
									||(contribution.getDigitalOutputSelection_TURN() == contribution.getDigitalOutputSelection_TURN_0()) 
									||(contribution.getDigitalOutputSelection_TURN() == contribution.getOutput_Suction()) 
									)
								{
										JOptionPane.showMessageDialog(null, warningDO, "Information", JOptionPane.WARNING_MESSAGE);
								}
							}
						} catch (Exception e2) {
							e2.printStackTrace();
						}
					} else if (fncNm.equalsIgnoreCase("Turning_0Degree")) {
						contribution.onDigitalOutputSelection_TURN_0((Integer)e.getItem());
						try {
							if (contribution.getSelectGripper().equalsIgnoreCase("SBPG")) {
								// The 0° output is compared with release whatever the blow-off
								// state, unlike the TURN check, which considers release only when
								// blow-off is enabled.
								if (  (contribution.getDigitalOutputSelection_TURN_0() == contribution.getOutput_Release()) 
									||(contribution.getDigitalOutputSelection_TURN_0() == contribution.getDigitalOutputSelection_TURN()) 
									||(contribution.getDigitalOutputSelection_TURN_0() == contribution.getOutput_Suction()) 
									)
								{
										JOptionPane.showMessageDialog(null, warningDO, "Information", JOptionPane.WARNING_MESSAGE);
								}
							}
						} catch (Exception e2) {
							e2.printStackTrace();
						}
					} else if (fncNm.equalsIgnoreCase("PINLOCK")) {
						contribution.onDigitalOutputSelection_SCGHSS_PinLock((Integer)e.getItem());
						try {
							if (contribution.getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
								// The pin-lock output must differ from pin-out and from suction;
								// release and the swivel outputs are not compared.
								if (  (contribution.getOutputSelection_SCGHSS_PinLock() == contribution.getOutputSelection_SCGHSS_PinOut()) 
									||(contribution.getOutputSelection_SCGHSS_PinLock() == contribution.getOutput_Suction()) 
									)
								{
										JOptionPane.showMessageDialog(null, warningDO, "Information", JOptionPane.WARNING_MESSAGE);
								}
							}
						} catch (Exception e2) {
							e2.printStackTrace();
						}
					} else if (fncNm.equalsIgnoreCase("PINOUT")) {
						contribution.onDigitalOutputSelection_SCGHSS_PinOut((Integer)e.getItem());
						try {
							if (contribution.getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
								// Mirrors the pin-lock rule with an inline copy of the warning
								// text.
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
		// Only the DI combo gets an extra gap after its prefix label: 8 px on 5+ and 6 px before.
		if (fncNm.equalsIgnoreCase("PartPresent")) {
			if( polyscopeVersionMajor >= 5 )
				horizontalCenteringBox1.add(createSpacerhor(8));
			else
				horizontalCenteringBox1.add(createSpacerhor(6));
		}
		horizontalCenteringBox1.add(combo);
		
		return horizontalCenteringBox1;
	}

	/**
	 * Gives all four suction combos the same list of output numbers; each combo gets its own
	 * DefaultComboBoxModel built from the array.
	 */
	public void setIOComboBoxItems_Suction(Integer[] items, SInstallationNodeContribution contribution) {
		
		{
			setComboBoxItems(items, ioComboBox_DO_Suction_SLG);
			setComboBoxItems(items, ioComboBox_DO_Suction_SCGHSS);
			setComboBoxItems(items, ioComboBox_DO_Suction_SBPG);
			setComboBoxItems(items, ioComboBox_DO_Suction_SGM);
		}
	}
	/**
	 * Clears the old model, then installs a new one. A DefaultComboBoxModel built from a non-empty
	 * array starts with its first element selected, so callers that need a particular output
	 * selected must set it afterwards, as update_Tab does.
	 */
	private void setComboBoxItems(Integer[] items, JComboBox cb) {
		
		// Removing the items can fire DESELECTED events for the old selection, which the combo
		// listeners ignore.
		cb.removeAllItems();
		cb.setModel(new DefaultComboBoxModel(items));
	}
	

	/**
	 * Same list for the four release combos; the SCG-HSS "release" combo is a separate field from
	 * the pin-out combo used on its screen.
	 */
	public void setIOComboBoxItems_Release(Integer[] items, SInstallationNodeContribution contribution) {
			
			{
				setComboBoxItems(items, ioComboBox_DO_Release_SCGHSS);
				setComboBoxItems(items, ioComboBox_DO_Release_SLG);
				setComboBoxItems(items, ioComboBox_DO_Release_SBPG);
				setComboBoxItems(items, ioComboBox_DO_Release_SGM);
			}
	}

	/**
	 * Input numbers for the five part-present combos, FQE included.
	 */
	public void setIOComboBoxItems_PartPresent(Integer[] items, SInstallationNodeContribution contribution) {
			
			{
				setComboBoxItems(items, ioComboBox_DI_PartPresent_FQE);
				setComboBoxItems(items, ioComboBox_DI_PartPresent_SCGHSS);
				setComboBoxItems(items, ioComboBox_DI_PartPresent_SLG);
				setComboBoxItems(items, ioComboBox_DI_PartPresent_SBPG);
				setComboBoxItems(items, ioComboBox_DI_PartPresent_SGM);
			}
	}

	/**
	 * The swivel and pin combos share one output list; update_Tab re-selects their stored values
	 * when SBPG or SCG-HSS is shown.
	 */
	public void setIOComboBoxItems_SpecialFeature(Integer[] items, SInstallationNodeContribution contribution) {
			setComboBoxItems(items, ioComboBox_DO_Turning);
			setComboBoxItems(items, ioComboBox_DO2_Turning);
			setComboBoxItems(items, ioComboBox_DO_SCGHSS_PinOut);
			setComboBoxItems(items, ioComboBox_DO_SCGHSS_PinLock);
	}
    
	/**
	 * Builds one Gripper TCP tab: an overwrite checkbox and below it the six number fields (X/Y/Z
	 * in mm, RX/RY/RZ in rad), plus a TCP picture on 5+. Each call is made at build time for one
	 * gripper and also calls changeTCP and removeTCP, so building the UI already applies the
	 * stored TCP state.
	 */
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
		// The checkbox and the content box start from the contribution's single overwrite flag,
		// which every gripper's TCP tab shares.
		chbxConfig_OvrwrtTCP.setSelected(contribution.getChBx_OverwriteTCP());
		// Runs once per TCP tab during buildUI, so the installation's TCP is reapplied once for
		// each gripper pane built.
		contribution.changeTCP();
		contribution.removeTCP(!contribution.getChBx_OverwriteTCP());
		box_contentTCP.setVisible(contribution.getChBx_OverwriteTCP());
		
		String sel;
		// The dialog hint names the TCP page for each Polyscope generation.
		if (polyscopeVersionMajor >= 5) {
			sel = "Activate TCP configuration by selecting “Schmalz_TCP“\non Installation > General > TCP and set as default";
		} else {
			sel = "Activate TCP configuration by selecting “Schmalz_TCP“\non Installation > TCP Configuration and set as default";
		}
		
		// A hidden frame made once per tab and used only as the owner of the confirmation dialog.
		JFrame frame = new JFrame();
		
		chbxConfig_OvrwrtTCP.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Stores the flag first. update_GripperTCP then reads it back to tick the selected
				// gripper's box and show its fields, and changeTCP and removeTCP apply it.
				contribution.setChBx_OverwriteTCP(chbxConfig_OvrwrtTCP.isSelected());
				
				if (chbxConfig_OvrwrtTCP.isSelected()) {
					Object[] stringArray = {"OK"};
					// FQE's dialog adds a pointer to the documentation chapter with the TCP
					// values, matching the extra lines shown in the tab itself.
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
				// Refreshes the widgets of the selected gripper, which is normally the one whose
				// tab holds this checkbox.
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
		// The fields cannot take keyboard focus; values come in through the Polyscope number
		// keyboard opened on mouse press, and the contribution's callback handles the entered
		// value.
		txtTCP_X.setFocusable(false);
		if (polyscopeVersionMajor >= 5)
			txtTCP_X.setPreferredSize(new Dimension(60, 30));
		else
			txtTCP_X.setPreferredSize(new Dimension(42, 30));
		txtTCP_X.setMaximumSize(txtTCP_X.getPreferredSize());
		// The shown text comes from the model getters with false as argument; update_GripperTCP
		// later rewrites it with the same call.
		txtTCP_X.setText(contribution.getMODEL_ConfigTCPx(false));
		// Each field gets its own keyboard and callback from the contribution, so X edits go to
		// the X value and not to another axis.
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
		
		// Row one pairs X with RX; the small version-dependent spacers (12/11 and 1/2 px) line up
		// the fields under each other across the three rows.
		Box box_TCP_Hor1 = Box.createHorizontalBox(); // für obere Zeile TCP
		box_TCP_Hor1.setAlignmentX(Box.LEFT_ALIGNMENT);
		// On 5+ a zero-width spacer is added and on older versions 2 px, which shifts the axis
		// letters slightly on the smaller screen.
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
	
		// Stacks the X, Y and Z rows; the 25 px spacer in each row separates the position field
		// from its rotation field.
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
		// The 179 px strut widens the title row, which widens the column holding it.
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
		
		
		// FQE gets two lines pointing to the documentation chapter plus a 4 px gap; the other
		// grippers get a 5 px gap instead.
		if(grName.equalsIgnoreCase("FQE")) {
			p4_boxTab.add(createDescriptionNormalTxt("Values are listed in documentation chapter:",false));	
			p4_boxTab.add(createDescriptionNormalTxt("“5 Tool Center Point and Center of Gravity“",false));				
			p4_boxTab.add(createSpacer(4));	
		} else {
			p4_boxTab.add(createSpacer(5));	
		}
		
		// Together with the gap above, this puts 13 px between the header and the fields for
		// non-FQE grippers (5+5+3).
		p4_boxTab.add(createSpacer(5));	
		p4_boxTab.add(createSpacer(3));	
		p4_boxTab.add(box_TCP_COG_hor);

		Box boxZoffsetVert = Box.createVerticalBox();
		boxZoffsetVert.setAlignmentX(Box.LEFT_ALIGNMENT);
		
		// A read failure is only printed, leaving the picture column with just the blank caption
		// row below.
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
		// The picture column is added only on 5+; older screens show the fields without it.
		if (polyscopeVersionMajor >= 5) {
			box_contentTCP.add(createSpacerhor(130)); // Abstand dazwischen
			box_contentTCP.add(boxZoffsetVert);
		}
		
		p4.add(createVerticalSpacing(8));
		p4.add(p4_boxHorOverwrite);
		p4.add(box_contentTCP);

		return p4;
	}

	/**
	 * Writes a value into any of the TCP fields; the contribution can use it to show an entered
	 * number.
	 */
	public void setCONFIG_txtField(String value, JTextField txt) {
		txt.setText(value);
	}
	
	/**
	 * Width comes from the Style, so every horizontal gap made here follows one configured value.
	 */
	private Component createHorizontalSpacing() {
    	return Box.createRigidArea(new Dimension(style.getHorizontalSpacing(), 0));
    }
	
	/**
	 * Vertical counterpart with an explicit height, since callers use varied gaps such as 5, 8 or
	 * the style's spacing.
	 */
	private Component createVerticalSpacing(int height) {
    	return Box.createRigidArea(new Dimension(0, height));
    }

	/**
	 * Lays out the manual test area: a title row, a column of action buttons above the
	 * part-present indicator, and on the right the vacuum block with the actual-value bar and the
	 * H1/H2 sliders. update_Tab decides per gripper which parts are visible.
	 */
	private JPanel createManualMode(SInstallationNodeContribution contribution ) {

		Box all = Box.createVerticalBox();
		all.setAlignmentX(Component.LEFT_ALIGNMENT);
		
		Box titles = Box.createHorizontalBox();
		titles.setAlignmentX(Component.LEFT_ALIGNMENT);
		// The vacuum title keeps its field reference because update_Tab shows it only for ECBPMi
		// Plus.
		ManualMode_VacInformTitle.setFont(ManualMode_VacInformTitle.getFont().deriveFont(Font.BOLD, style.getSmallHeaderFontSize()));
		
		final JLabel previewTitle = new JLabel("Manual Mode:");
		previewTitle.setFont(previewTitle.getFont().deriveFont(Font.BOLD, style.getSmallHeaderFontSize()));
		titles.add(createVerticalSpacing(style.getLargeVerticalSpacing()));
		titles.add(previewTitle);
		
		// On 5+ a 208 px gap (150+58) puts the vacuum title above the vacuum block; on older
		// versions the titles sit side by side.
		if (polyscopeVersionMajor>=5)
		{// Adjustment depending on polyscope version
			titles.add(createSpacerhor(150+58)); 
		}
		
		titles.add(ManualMode_VacInformTitle);
		
		Box boxSucRel = Box.createHorizontalBox();
		boxSucRel.setAlignmentX(Component.LEFT_ALIGNMENT);
		
		// All four button groups are always added; the swivel and pin groups are containers that
		// update_Tab shows or hides.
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

		// The indicator and both captions sit in ManualMode_messageH2, which update_Tab hides when
		// the part-present signal is not configured.
		ManualMode_messageH2.add(createPartPresentIcon());
		ManualMode_messageH2.add(createHorizontalSpacing());
		//SENSOR
		ManualMode_messageH2.add(jLSensorFunction_Magnet);
		ManualMode_messageH2.add(jLSensorFunction_PartPresent);
		// The magnet caption starts hidden, and update_Tab swaps it in for SGM.
		jLSensorFunction_Magnet.setVisible(false);

		
				
		Box BtnPartPresentText = Box.createVerticalBox();
		BtnPartPresentText.setAlignmentX(Component.LEFT_ALIGNMENT);	
		BtnPartPresentText.add(boxSucRel);		
		BtnPartPresentText.add(createVerticalSpacing(8));
		BtnPartPresentText.add(ManualMode_messageH2);
			
		//hole height to show if no H2 is visible
		noH2Value.add(createVerticalSpacing(32));
		// The filler sits directly below the indicator row, so showing it in place of that row
		// keeps the column height.
		BtnPartPresentText.add(noH2Value);
		//initialize -> invisible
		noH2Value.setVisible(false);
		
		//Vacuum pump information
		Box messageVacAct = Box.createHorizontalBox();
		messageVacAct.setAlignmentX(Component.LEFT_ALIGNMENT);
		messageVacAct.add(new JLabel("Actual Value: "));
		messageVacAct.add(createHorizontalSpacing());			
		messageVacAct.add(createHorizontalSpacing());			
		// A fixed 90 px gap (66+24) puts the bar under the same column as the sliders in the rows
		// below.
		messageVacAct.add(createSpacerhor(66 + 24));
		messageVacAct.add(createProgressBarVacAct(contribution));
		
		messageVacAct.add(createSpacerhor(10));
		// The 0..600 mbar range in the text matches the bar's maximum of 600 set in
		// createProgressBarVacAct.
		messageVacAct.add(createBtn_Info(contribution, 
				"Actual Vacuum Value of the pump.\nShown as relative Vacuum Value from 0 to 600 mbar.\n",0));		

		//Vacuum pump information				
		Box messageVacDes = Box.createHorizontalBox();
		messageVacDes.setAlignmentX(Component.LEFT_ALIGNMENT);
		messageVacDes.add(new JLabel("Desired Value (H1): "));

		messageVacDes.add(createSpacerhor(22 + 24));
		
		// createSlider dispatches on the slider name. "H1_manualMode" matches neither "H1" nor
		// "H2" in its initial-label test, so it falls into the else branch, which also shows H1.
		sliderH1_manualMode.setName("H1_manualMode");
		// The value is set before createSlider adds its listener, so this write does not call back
		// into the contribution; createSlider's setMinimum and setMaximum then clamp it into
		// 5..60.
		sliderH1_manualMode.setValue(contribution.SliderGetH1());
		// Range 5..60 covers 50..600 mbar in 10 mbar steps, for example 16 for 160 mbar.
		messageVacDes.add(createSlider(sliderH1_manualMode,5,60,contribution));
		// Tick spacing is set, but ticks and labels are not painted, so only the adjacent text
		// label shows the value.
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
		
		// Named "H2" so that createSlider's branches read and write H2 through SliderGetH2 and
		// SliderSetH2.
		sliderH2.setName("H2");
		// As for H1, the value is set before the listener exists and is then clamped to 5..60.
		sliderH2.setValue(contribution.SliderGetH2());	
		
		messageVacH2.add(createSlider(sliderH2,5,60,contribution));
		sliderH2.setMajorTickSpacing(10);
		sliderH2.setMinorTickSpacing(5);
		sliderH2.setPaintTicks(false);
		sliderH2.setPaintLabels(false);
		//Information
		messageVacH2.add(createSpacerhor(10));
		// The text states the rule that H2 must be at least 60 mbar below H1; the slider itself
		// does not enforce it.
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

		// Actual value, H1 and H2 rows stacked; only the first two have a 2 px gap between them.
		Box previewBoxVac = Box.createVerticalBox();
		previewBoxVac.add(messageVacAct);
		previewBoxVac.add(createVerticalSpacing(2));
		previewBoxVac.add(messageVacDes);
		previewBoxVac.add(messageVacH2);
		
		//SHOW IO state with icon and message
		Box previewIO_Message = Box.createHorizontalBox();
		previewIO_Message.setAlignmentX(Component.LEFT_ALIGNMENT);
		previewIO_Message.add(BtnPartPresentText);

		// Three style gaps separate the button column from the vacuum block, which update_Tab
		// shows only for ECBPMi Plus.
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

	/**
	 * Builds the part-present indicator from the cancel and approve images. The approve label
	 * starts hidden, so the indicator first shows "no part".
	 */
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
		// Starts in the "not present" state until update_PartPresentIcon is called.
		jBtnPartPresentICON_Present.setVisible(false);
		return boxx;
	}
	
	/**
	 * Exactly one of the two labels is visible after each call: approve for true and cancel for
	 * false.
	 */
	public void update_PartPresentIcon(boolean partPresent)
	{
		jBtnPartPresentICON_Present.setVisible(  partPresent);
		jBtnPartPresentICON.setVisible(!partPresent);
	}
	
	/**
	 * Builds the connection indicator the same way; the disconnected label starts hidden.
	 */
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
		// After build the connected image is the one visible, until update_ECBPMiPlusConIcon sets
		// the pair.
		jBtnECBPMiPlus_DisCon.setVisible(false);
		return boxx;
	}
	
	/**
	 * setBothOff hides both icons whatever connect says; otherwise exactly one shows, connected
	 * for true.
	 */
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
	
	
	/**
	 * Wraps a label in a left-aligned horizontal box. Bold derives from the label's current font,
	 * so the size stays the platform default.
	 */
	private Box createDescriptionNormalTxt(String desc, boolean Bold) {
		Box box1 = Box.createHorizontalBox();
		box1.setAlignmentX(Component.LEFT_ALIGNMENT);
		final JLabel label = new JLabel(desc);
		if (Bold)
		{
			label.setFont(label.getFont().deriveFont(Font.BOLD));
		}
		
		// Box uses BoxLayout, which ignores the WEST constraint, so the label is simply appended.
		box1.add(label, BorderLayout.WEST);
		return box1;
	}

	/**
	 * The suction button toggles: when the output state is 2 (suction, as
	 * updateActBtnSuctionRelease treats it) it calls testOff, otherwise testGrip. Icons are
	 * refreshed from the contribution afterwards.
	 */
	private Box createBtnSuction( SInstallationNodeContribution contribution) {		
		Box box = Box.createHorizontalBox();

		btnSuction.setPreferredSize(new Dimension(120, 50));
		btnSuction.setMaximumSize(btnSuction.getPreferredSize());
		box.add(Box.createRigidArea(new Dimension(0, 0)));
 		
		btnSuction.setIcon(imgSuctionOff);

		btnSuction.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Any state other than 2, including release (3), switches to grip, so pressing
				// Suction while releasing goes straight to suction.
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
	/**
	 * Mirrors the suction button with state 3 (release): pressing it while releasing turns the
	 * outputs off, and otherwise starts release.
	 */
	private Box createBtnRelease( SInstallationNodeContribution contribution) {
		Box box = Box.createHorizontalBox();

		btnRelease.setPreferredSize(new Dimension(120, 50));
		btnRelease.setMaximumSize(btnRelease.getPreferredSize());
		
		
		box.add(Box.createRigidArea(new Dimension(0, 0)));
		btnRelease.setIcon(imgReleaseOff);

		btnRelease.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// The icons are refreshed from the state the contribution reports after the
				// command, not from the state assumed before it.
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

	/**
	 * Toggles the swivel between 45° and 0° from getGripperMode_SBPG_Turn45, then repaints the
	 * button from the new mode.
	 */
	private Box createbtnSBPG_Turn( SInstallationNodeContribution contribution) {
		
		btnSBPG_Turn.setPreferredSize(new Dimension(120, 50));
		btnSBPG_Turn.setMaximumSize(btnSBPG_Turn.getPreferredSize());
		ManualMode_SBPG_Turn.add(Box.createRigidArea(new Dimension(0, 0)));
		btnSBPG_Turn.setIcon(imgTurn0);

		btnSBPG_Turn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// When the mode is not 45° the button commands 45°, and when it is 45° it commands
				// 0°.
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
	
	/**
	 * Builds the Extend Pins and Fix Pins buttons with an interlock, so the buttons never ask for
	 * the pins to be extended and locked at once.
	 */
	private Box createbtnSCGHSS_Pins( SInstallationNodeContribution contribution) {

		btnSCGHSS_PinOUT.setPreferredSize(new Dimension(120, 50));
		btnSCGHSS_PinOUT.setMaximumSize(btnSCGHSS_PinOUT.getPreferredSize());
		ManualMode_SCGHSS_Pins.add(Box.createRigidArea(new Dimension(0, 0)));

		btnSCGHSS_PinOUT.setIcon(imgPinOut_inactiv);

		btnSCGHSS_PinOUT.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				// Extending while locked first unlocks and then extends. Example: locked and
				// retracted, press Extend → test_SCGHSS_PinUnlock, then test_SCGHSS_PinOut.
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
		// The button group starts with a style gap because it follows the swivel group in the same
		// row.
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
				// The reverse interlock: locking while extended first retracts
				// (test_SCGHSS_PinOut_in) and then locks; pressing while locked only unlocks.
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
	/**
	 * Maps the output state to the button images: 2 lights Suction, 3 lights Release, and any
	 * other value shows both inactive.
	 */
	private void updateActBtnSuctionRelease(SInstallationNodeContribution contribution) {
		

 		// The state is read again in each branch rather than cached, which gives the same result
 		// unless it changes in between.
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
	
	/**
	 * Shows the 45° image when the contribution reports 45° mode, otherwise the 0° image.
	 */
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
	
	/**
	 * Each pin button is painted independently, so after the interlocked commands the two icons
	 * show the actual states of extend and lock.
	 */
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

	/**
	 * When the contribution reports freedrive as unavailable, the view's enabled flag is forced to
	 * false first, so the button is painted gray. The gripper name then picks which of the two
	 * buttons to repaint.
	 */
	public void update_FreedriveIcon(SInstallationNodeContribution contribution, String gripperName)
	{	if (!contribution.bFreedrvFctAvailable)
		{
			this.bBtnFreedrive_enabled=false;
		}
	
		// Only "ECBPi" uses the ECBPi button; every other name, whatever gripper it is, repaints
		// the ECBPM button.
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

    /**
     * Rebuilds which parts of the screen apply to the selected gripper. It shows the connection
     * controls only for ECBPMi Plus, re-selects the stored I/O numbers, resets the shared
     * manual-mode pieces, hides the gripper panes, then a per-gripper branch shows its pane and
     * sets its manual-mode parts from the stored flags. A name that matches no branch leaves every
     * gripper pane hidden.
     */
    private void update_Tab(SInstallationNodeContribution contribution) {
    	//ECBPMi
    	startButton.setVisible(contribution.getSelectGripper().equalsIgnoreCase("ECBPMi Plus"));  //ECBPMi Plus
	    stopButton.setVisible(contribution.getSelectGripper().equalsIgnoreCase("ECBPMi Plus"));
	    statusLabel.setVisible(contribution.getSelectGripper().equalsIgnoreCase("ECBPMi Plus"));

	    // These setSelectedItem calls fire the combo listeners when the stored number differs from
	    // the current selection, for example after setComboBoxItems has selected the first item,
	    // so the value is stored again and the conflict warnings can reappear.
	    setIOComboBoxSelection_Suction(contribution, contribution.getOutput_Suction());
	    setIOComboBoxSelection_Release(contribution, contribution.getOutput_Release());
	    setIOComboBoxSelection_PartPresent(contribution, contribution.getInput_PartPresentVSI());

	    //clear almost every thing
	    
	    ManualMode_SBPG_Turn.setVisible(false);
	    ManualMode_SCGHSS_Pins.setVisible(false);
	    
	    jLSensorFunction_Magnet.setVisible(false);
	    jLSensorFunction_PartPresent.setVisible(true);

	    // The ECBPi and ECBPM panes are always hidden first, and at most one of them is shown
	    // again below.
	    TabbedMenuPaneECBPi.setVisible(false);
	    TabbedMenuPaneECBPM.setVisible(false);

	    // When ECBPMi Plus is selected its pane and warning rows are left untouched here; their
	    // state belongs to the branch below and to updateConnection.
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

	    // The SBPG-only rows are hidden here and re-shown in the SBPG branch, so they never remain
	    // visible after a switch to another gripper.
	    boxHorTURN_SBPG.setVisible(false);
	    boxRelease_SBPG.setVisible(false);

	    	//Defining the Shown Tab with index
	    	if (contribution.getSelectGripper().equalsIgnoreCase("ECBPi")) {//ECBPi
	    		//Manual Mode
				jPanel_ManualMode.setVisible(true);
	    		// ECBPi always shows the part-present row and hides the vacuum block, since the
	    		// device provides no vacuum readout.
	    		ManualMode_Vac.setVisible(false);
	    		ManualMode_messageH2.setVisible(true);
				ManualMode_VacInformTitle.setVisible(false);
				//Config						
				boxECBPi_FreedrvBtn.setVisible(contribution.getECBPiChckBoxFreedrv());
				// Mirrors the MATCH listener: the NPN how-to shows only while MATCH is unticked,
				// and the freedrive row above only while it is ticked.
				boxECBPi_SetNPN.setVisible(!contribution.getECBPiChckBoxFreedrv());
				   
				TabbedMenuPaneECBPi.setVisible(true);

	    	} else if (contribution.getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")){	//ECBPM/ ECBPMi
	    		// The pane is shown first in this branch; the manual-mode settings follow the
	    		// ECBPi pattern.
	    		TabbedMenuPaneECBPM.setVisible(true);
	    		//Manual Mode
				jPanel_ManualMode.setVisible(true);
	    		ManualMode_Vac.setVisible(false);
	    		ManualMode_messageH2.setVisible(true);
				ManualMode_VacInformTitle.setVisible(false);
				//Config
			       boxECBPM_SetNPN.setVisible(!contribution.getECBPMChckBoxFreedrv());
				   // The empty placeholder follows MATCH, the same as in the checkbox listener.
				   noFlngZimmerECBPM.setVisible(contribution.getECBPMChckBoxFreedrv());
				   
	    	} else if (contribution.getSelectGripper().equalsIgnoreCase("ECBPMi Plus")){//ECBPMi
	    		//Manual Mode
	    		ManualMode_Vac.setVisible(true);
	    		// For ECBPMi Plus the manual panel itself is not made visible here;
	    		// updateConnection shows it once the device reports a connection.
	    		ManualMode_messageH2.setVisible(true);
				ManualMode_VacInformTitle.setVisible(true);

	    		TabbedMenuPaneECBPMi.setVisible(true);
				   
	    	} else if (contribution.getSelectGripper().equalsIgnoreCase("FXCB")){
	    		//Manual Mode
				jPanel_ManualMode.setVisible(true);
	    		// FXCB has no configurable part-present input, so its part-present row is always
	    		// shown.
	    		ManualMode_Vac.setVisible(false);
	    		ManualMode_messageH2.setVisible(true);
				ManualMode_VacInformTitle.setVisible(false);
		
				TabbedMenuPaneFXCB.setVisible(true);

	    	} else if (contribution.getSelectGripper().equalsIgnoreCase("FQE")){//FQE
	    		//Manual Mode
				jPanel_ManualMode.setVisible(true);
	    		// FQE's part-present row depends on the VSI flag; the checkbox is re-selected from
	    		// the contribution before the visibilities are derived from it.
	    		ManualMode_Vac.setVisible(false);
				ManualMode_VacInformTitle.setVisible(false);
				
				//Config		
			    chbxConfig_VSI_FQE.setSelected(contribution.getChbxConfig_VSIav());

			    // The DI combo appears only with the checkbox, the same rule the checkbox listener
			    // applies.
			    boxHorVSI_cmb_FQE.setVisible(chbxConfig_VSI_FQE.isSelected());
			    
			    // Shows the indicator row when VSI is configured and swaps in the 32 px filler
			    // otherwise, keeping the manual-mode height unchanged.
			    ManualMode_messageH2.setVisible(chbxConfig_VSI_FQE.isSelected());
			    // Always the inverse of the row above, so exactly one of the indicator and the
			    // filler is visible.
			    noH2Value.setVisible(!chbxConfig_VSI_FQE.isSelected());
			    
				TabbedMenuPaneFQE.setVisible(true);
				
	    	} else if (contribution.getSelectGripper().equalsIgnoreCase("RECB")){//RECB
	    		//Manual Mode
				jPanel_ManualMode.setVisible(true);
	    		// RECB always shows the part-present row and re-selects its blow-off box from the
	    		// shared flag.
	    		ManualMode_Vac.setVisible(false);
				ManualMode_messageH2.setVisible(true);
				ManualMode_VacInformTitle.setVisible(false);
				//Config
				chbxConfig_RlsBlowOff_RECB.setSelected(contribution.getChbxConfig_RlsBlowOff());
						
				TabbedMenuPaneRECB.setVisible(true);

	    	} else if (contribution.getSelectGripper().equalsIgnoreCase("SCG-HSS")){//SCG-HSS
	    		//Config		
	    		ioComboBox_DO_SCGHSS_PinLock.setSelectedItem(contribution.getOutputSelection_SCGHSS_PinLock());    		
	    		// Re-selects the stored pin outputs, which can again fire those combos' listeners
	    		// and their conflict checks if the selection changes.
	    		ioComboBox_DO_SCGHSS_PinOut.setSelectedItem(contribution.getOutputSelection_SCGHSS_PinOut());    		    		

	    		//Manual Mode
				jPanel_ManualMode.setVisible(true);
	    		ManualMode_Vac.setVisible(false);
				ManualMode_VacInformTitle.setVisible(false);

				
			    chbxConfig_VSI_SCGHSS.setSelected(contribution.getChbxConfig_VSIav());
			    
			    boxHorVSI_cmb_SCGHSS.setVisible(chbxConfig_VSI_SCGHSS.isSelected());

			    ManualMode_messageH2.setVisible(chbxConfig_VSI_SCGHSS.isSelected());
			    noH2Value.setVisible(!chbxConfig_VSI_SCGHSS.isSelected());
			    
			    // The pin buttons are shown only in this branch; the reset above hid them for
			    // every other gripper.
			    ManualMode_SCGHSS_Pins.setVisible(true);

				
				TabbedMenuPaneSCGHSS.setVisible(true);
	
	    	} else if (contribution.getSelectGripper().equalsIgnoreCase("SLG")){//SLG
	    		//Manual Mode
				jPanel_ManualMode.setVisible(true);
	    		// SLG follows the VSI pattern of FQE and has no extra manual buttons.
	    		ManualMode_Vac.setVisible(false);
				ManualMode_VacInformTitle.setVisible(false);
				
			    chbxConfig_VSI_SLG.setSelected(contribution.getChbxConfig_VSIav());

			    // Shows the SLG DI combo only while its part-present box is ticked.
			    boxHorVSI_cmb_SLG.setVisible(chbxConfig_VSI_SLG.isSelected());
			    
			    ManualMode_messageH2.setVisible(chbxConfig_VSI_SLG.isSelected());
			    noH2Value.setVisible(!chbxConfig_VSI_SLG.isSelected());
			    				
				TabbedMenuPaneSLG.setVisible(true);
	
	    	} else if (contribution.getSelectGripper().equalsIgnoreCase("SBPG")){//SBPG
	    		    		
	    		//Config		
	    		ioComboBox_DO_Turning.setSelectedItem(contribution.getDigitalOutputSelection_TURN());
	    		// Re-selects both swivel outputs before the visibilities are set; as with the
	    		// other combos this can trigger the swivel conflict warnings.
	    		ioComboBox_DO2_Turning.setSelectedItem(contribution.getDigitalOutputSelection_TURN_0());

	    		//Manual Mode
				jPanel_ManualMode.setVisible(true);
	    		ManualMode_Vac.setVisible(false);
				ManualMode_VacInformTitle.setVisible(false);
				
			    chbxConfig_RlsBlowOff_SBPG.setSelected(contribution.getChbxConfig_RlsBlowOff());
				// The release combo is shown only while blow-off is on, the same as in the
				// blow-off listener.
				boxRelease_SBPG.setVisible(contribution.getChbxConfig_RlsBlowOff());

			    chbxConfig_VSI_SBPG.setSelected(contribution.getChbxConfig_VSIav());
			    ManualMode_messageH2.setVisible(chbxConfig_VSI_SBPG.isSelected());
			    noH2Value.setVisible(!chbxConfig_VSI_SBPG.isSelected());
			    
			    //SPGB
				boxHorTURN_SBPG.setVisible(true);//configTAB

			    chbxConfig_TURN_SBPG.setSelected(contribution.getChbxConfig_SPGB_Turn45());

			    // Both swivel combos follow the swivel checkbox.
			    boxHorTURN_SBPG_DO.setVisible(chbxConfig_TURN_SBPG.isSelected());
			    boxHorTURN_SBPG_DO2.setVisible(chbxConfig_TURN_SBPG.isSelected());
			    
			    // The manual swivel button appears only when the swivel unit is configured.
			    ManualMode_SBPG_Turn.setVisible(chbxConfig_TURN_SBPG.isSelected());//manual
			    
			    TabbedMenuPaneSBPG.setVisible(true);

	    	} else if (contribution.getSelectGripper().equalsIgnoreCase("SGM")){//SGM
	    		// SGM swaps the caption to "Magnet ON", since its digital input reports the magnet
	    		// state rather than part presence.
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

    /**
     * Applies the ECBPMi Plus connection result. When connected, both warnings are hidden, manual
     * mode is shown and the article and serial labels are filled; otherwise the connection warning
     * is shown and manual mode is hidden. The Boolean arguments are unboxed, so they must not be
     * null.
     */
    public void updateConnection(Boolean ECBPMi_bConct, String Device_ArtNo, String Device_SerNo, Boolean bRobotEnabledNormalGreen)  {
		// The robot-state argument is not read, so the "Power ON" row is hidden in both branches.
		if(ECBPMi_bConct ) { 
        	jPanel_ECBPMi_ConnectionError.setVisible(false);    				
        	jPanel_ECBPMi_RobotStateError.setVisible(false);    				

    		jPanel_ManualMode.setVisible(true);

    		//Serial Text label
    		jLabel_ArtNo.setText(Device_ArtNo);
    		jLabel_SerialNo.setText(Device_SerNo);

        } else {    		
    		// Hiding manual mode while disconnected keeps the test buttons unreachable until the
    		// next successful connect.
    		jPanel_ECBPMi_ConnectionError.setVisible(true);    		
    		jPanel_ManualMode.setVisible(false);    		
    		
    		jPanel_ECBPMi_RobotStateError.setVisible(false);    				

        } 		
	}
    
    /**
     * Selects the stored suction output in the combo of the selected gripper, for the four
     * families that use controller outputs; for any other selection nothing happens. An item that
     * is not in the list leaves the non-editable combo unchanged.
     */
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
    
    /**
     * Same rule for release; the SCG-HSS release combo updated here is not the pin-out combo shown
     * on its settings tab.
     */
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
    
    /**
     * Five families have a part-present DI, FQE included.
     */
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
    
    /**
     * Writes the ECBPMi Plus service values into the labels made by createMenuTabECBPMi; it must
     * not run before that builder, or the label fields would be null.
     */
    public void updateECBPMi_Serv(String Device_cyclCnt, String Device_OpT, String Device_ProdID) {
        
        //Service Text labels
		jLabel_cyclCnt.setText(Device_cyclCnt);
		jLabel_OpTime.setText(Device_OpT);
	    jLabel_ProdID.setText(Device_ProdID);
		
    }
	
	
	/**
	 * Refreshes the TCP widgets of the selected gripper alone: the overwrite box, the visibility
	 * of the content box and the six field texts, all from the same contribution getters. The
	 * other grippers' fields keep whatever they last showed until they are selected.
	 */
	public void update_GripperTCP(SInstallationNodeContribution contribution){
		// Every branch reads the same getters, so the TCP values belong to the installation, not
		// to each gripper; switching gripper shows the same numbers in another widget set.
		if (contribution.getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
			chbxConfig_OvrwrtTCP_ECBPMi.setSelected(contribution.getChBx_OverwriteTCP());
			box_contentTCP_ECBPMi.setVisible(chbxConfig_OvrwrtTCP_ECBPMi.isSelected());
			txtTCP_X_ECBPMi.setText(contribution.getMODEL_ConfigTCPx(false));
			txtTCP_Y_ECBPMi.setText(contribution.getMODEL_ConfigTCPy(false));
			txtTCP_Z_ECBPMi.setText(contribution.getMODEL_ConfigTCPz(false));

			txtTCP_RX_ECBPMi.setText(contribution.getMODEL_ConfigTCPrx(false));
			txtTCP_RY_ECBPMi.setText(contribution.getMODEL_ConfigTCPry(false));
			txtTCP_RZ_ECBPMi.setText(contribution.getMODEL_ConfigTCPrz(false));

		} else if (contribution.getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
			chbxConfig_OvrwrtTCP_ECBPM.setSelected(contribution.getChBx_OverwriteTCP());
			box_contentTCP_ECBPM.setVisible(chbxConfig_OvrwrtTCP_ECBPM.isSelected());
			txtTCP_X_ECBPM.setText(contribution.getMODEL_ConfigTCPx(false));
			txtTCP_Y_ECBPM.setText(contribution.getMODEL_ConfigTCPy(false));
			txtTCP_Z_ECBPM.setText(contribution.getMODEL_ConfigTCPz(false));

			txtTCP_RX_ECBPM.setText(contribution.getMODEL_ConfigTCPrx(false));
			txtTCP_RY_ECBPM.setText(contribution.getMODEL_ConfigTCPry(false));
			txtTCP_RZ_ECBPM.setText(contribution.getMODEL_ConfigTCPrz(false));

		} else if (contribution.getSelectGripper().equalsIgnoreCase("ECBPi")) {
			chbxConfig_OvrwrtTCP_ECBPi.setSelected(contribution.getChBx_OverwriteTCP());
			box_contentTCP_ECBPi.setVisible(chbxConfig_OvrwrtTCP_ECBPi.isSelected());
			txtTCP_X_ECBPi.setText(contribution.getMODEL_ConfigTCPx(false));
			txtTCP_Y_ECBPi.setText(contribution.getMODEL_ConfigTCPy(false));
			txtTCP_Z_ECBPi.setText(contribution.getMODEL_ConfigTCPz(false));

			txtTCP_RX_ECBPi.setText(contribution.getMODEL_ConfigTCPrx(false));
			txtTCP_RY_ECBPi.setText(contribution.getMODEL_ConfigTCPry(false));
			txtTCP_RZ_ECBPi.setText(contribution.getMODEL_ConfigTCPrz(false));
		} else if (contribution.getSelectGripper().equalsIgnoreCase("FXCB")) {
			chbxConfig_OvrwrtTCP_FXCB.setSelected(contribution.getChBx_OverwriteTCP());
			box_contentTCP_FXCB.setVisible(chbxConfig_OvrwrtTCP_FXCB.isSelected());
			txtTCP_X_FXCB.setText(contribution.getMODEL_ConfigTCPx(false));
			txtTCP_Y_FXCB.setText(contribution.getMODEL_ConfigTCPy(false));
			txtTCP_Z_FXCB.setText(contribution.getMODEL_ConfigTCPz(false));

			txtTCP_RX_FXCB.setText(contribution.getMODEL_ConfigTCPrx(false));
			txtTCP_RY_FXCB.setText(contribution.getMODEL_ConfigTCPry(false));
			txtTCP_RZ_FXCB.setText(contribution.getMODEL_ConfigTCPrz(false));
		}
		else if (contribution.getSelectGripper().equalsIgnoreCase("FQE")) {
			chbxConfig_OvrwrtTCP_FQE.setSelected(contribution.getChBx_OverwriteTCP());
			box_contentTCP_FQE.setVisible(chbxConfig_OvrwrtTCP_FQE.isSelected());
			txtTCP_X_FQE.setText(contribution.getMODEL_ConfigTCPx(false));
			txtTCP_Y_FQE.setText(contribution.getMODEL_ConfigTCPy(false));
			txtTCP_Z_FQE.setText(contribution.getMODEL_ConfigTCPz(false));

			txtTCP_RX_FQE.setText(contribution.getMODEL_ConfigTCPrx(false));
			txtTCP_RY_FQE.setText(contribution.getMODEL_ConfigTCPry(false));
			txtTCP_RZ_FQE.setText(contribution.getMODEL_ConfigTCPrz(false));
		}
		else if (contribution.getSelectGripper().equalsIgnoreCase("RECB")) {
			chbxConfig_OvrwrtTCP_RECB.setSelected(contribution.getChBx_OverwriteTCP());
			box_contentTCP_RECB.setVisible(chbxConfig_OvrwrtTCP_RECB.isSelected());
			txtTCP_X_RECB.setText(contribution.getMODEL_ConfigTCPx(false));
			txtTCP_Y_RECB.setText(contribution.getMODEL_ConfigTCPy(false));
			txtTCP_Z_RECB.setText(contribution.getMODEL_ConfigTCPz(false));

			txtTCP_RX_RECB.setText(contribution.getMODEL_ConfigTCPrx(false));
			txtTCP_RY_RECB.setText(contribution.getMODEL_ConfigTCPry(false));
			txtTCP_RZ_RECB.setText(contribution.getMODEL_ConfigTCPrz(false));
		}
		else if (contribution.getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			chbxConfig_OvrwrtTCP_SCGHSS.setSelected(contribution.getChBx_OverwriteTCP());
			box_contentTCP_SCGHSS.setVisible(chbxConfig_OvrwrtTCP_SCGHSS.isSelected());
			
			txtTCP_X_SCGHSS.setText(contribution.getMODEL_ConfigTCPx(false));
			txtTCP_Y_SCGHSS.setText(contribution.getMODEL_ConfigTCPy(false));
			txtTCP_Z_SCGHSS.setText(contribution.getMODEL_ConfigTCPz(false));

			txtTCP_RX_SCGHSS.setText(contribution.getMODEL_ConfigTCPrx(false));
			txtTCP_RY_SCGHSS.setText(contribution.getMODEL_ConfigTCPry(false));
			txtTCP_RZ_SCGHSS.setText(contribution.getMODEL_ConfigTCPrz(false));
		}
		else if (contribution.getSelectGripper().equalsIgnoreCase("SLG")) {
			chbxConfig_OvrwrtTCP_SLG.setSelected(contribution.getChBx_OverwriteTCP());
			box_contentTCP_SLG.setVisible(chbxConfig_OvrwrtTCP_SLG.isSelected());
			txtTCP_X_SLG.setText(contribution.getMODEL_ConfigTCPx(false));
			txtTCP_Y_SLG.setText(contribution.getMODEL_ConfigTCPy(false));
			txtTCP_Z_SLG.setText(contribution.getMODEL_ConfigTCPz(false));

			txtTCP_RX_SLG.setText(contribution.getMODEL_ConfigTCPrx(false));
			txtTCP_RY_SLG.setText(contribution.getMODEL_ConfigTCPry(false));
			txtTCP_RZ_SLG.setText(contribution.getMODEL_ConfigTCPrz(false));
		}
		else if (contribution.getSelectGripper().equalsIgnoreCase("SBPG")) {
			chbxConfig_OvrwrtTCP_SBPG.setSelected(contribution.getChBx_OverwriteTCP());
			box_contentTCP_SBPG.setVisible(chbxConfig_OvrwrtTCP_SBPG.isSelected());
			txtTCP_X_SBPG.setText(contribution.getMODEL_ConfigTCPx(false));
			txtTCP_Y_SBPG.setText(contribution.getMODEL_ConfigTCPy(false));
			txtTCP_Z_SBPG.setText(contribution.getMODEL_ConfigTCPz(false));

			txtTCP_RX_SBPG.setText(contribution.getMODEL_ConfigTCPrx(false));
			txtTCP_RY_SBPG.setText(contribution.getMODEL_ConfigTCPry(false));
			txtTCP_RZ_SBPG.setText(contribution.getMODEL_ConfigTCPrz(false));
		}
		else if (contribution.getSelectGripper().equalsIgnoreCase("SGM")) {
			chbxConfig_OvrwrtTCP_SGM.setSelected(contribution.getChBx_OverwriteTCP());
			box_contentTCP_SGM.setVisible(chbxConfig_OvrwrtTCP_SGM.isSelected());
			txtTCP_X_SGM.setText(contribution.getMODEL_ConfigTCPx(false));
			txtTCP_Y_SGM.setText(contribution.getMODEL_ConfigTCPy(false));
			txtTCP_Z_SGM.setText(contribution.getMODEL_ConfigTCPz(false));

			txtTCP_RX_SGM.setText(contribution.getMODEL_ConfigTCPrx(false));
			txtTCP_RY_SGM.setText(contribution.getMODEL_ConfigTCPry(false));
			txtTCP_RZ_SGM.setText(contribution.getMODEL_ConfigTCPrz(false));
		}
	}
	
	/**
	 * Full refresh from the model: sliders, manual button images, TCP widgets, then the visible
	 * tab. update_Tab runs last so that the gripper-specific visibility overrides whatever the
	 * earlier steps left.
	 */
	public void update(SInstallationNodeContribution contribution) {
		// When the value changes, setValue on sliderH2 and sliderH1_manualMode fires the
		// createSlider listeners, which write the value back into the contribution and refresh the
		// mbar labels.
		sliderH1.setValue(contribution.SliderGetH1());
		sliderH2.setValue(contribution.SliderGetH2());
		sliderH1_manualMode.setValue(contribution.SliderGetH1());
		updateActBtnSuctionRelease(contribution);
		updateBtn_TURNING(contribution);
		updateBtn_Pins(contribution);
		update_GripperTCP(contribution);
		// update_Tab dereferences startButton and the tab panes, so update must not be called
		// before buildUI.
		update_Tab(contribution);
	}
	/**
	 * Vertical rigid strut; same as createVerticalSpacing but used for the layout tweaks in the
	 * TCP and root panels.
	 */
	private Component createSpacer(int vert) {
		return Box.createRigidArea(new Dimension(0, vert));
	}
	private Component createSpacerhor(int hor) {
		return Box.createRigidArea(new Dimension(hor, 0));
	}
	
	/**
	 * Maps the gripper key to its product image and falls back to a placeholder for unknown names.
	 * A read failure is printed and returns an empty box.
	 */
	private Box createProdImage(String gripper) {
    	Box boxx = Box.createHorizontalBox();

		try {
	        BufferedImage myPicture;
	        if (gripper.equalsIgnoreCase("ECBPM/ ECBPMi")) {
				myPicture=ImageIO.read(getClass().getResource("/img/SCHMALZ_ECBPM_PF_PGE-05632_004_240x180.png"));
	        }
	        else if (gripper.equalsIgnoreCase("FXCB")) {
				myPicture=ImageIO.read(getClass().getResource("/img/SCHMALZ_FXCB-FMCB_PUG_PGE-05558_001_240x180.png"));
			}
	        else if (gripper.equalsIgnoreCase("ECBPi")) {
				myPicture=ImageIO.read(getClass().getResource("/img/SCHMALZ_ECBPi_PF_PGE-05463_001_240x180.png"));
			}
	        else if (gripper.equalsIgnoreCase("ECBPMi Plus")) {
				myPicture=ImageIO.read(getClass().getResource("/img/ECBPMi-Plus_240x180.png"));
			}
	        else if (gripper.equalsIgnoreCase("FQE")) {
				myPicture=ImageIO.read(getClass().getResource("/img/FQE_Familienbild_240x180.png"));
			}
	        else if (gripper.equalsIgnoreCase("RECB")) {
				myPicture=ImageIO.read(getClass().getResource("/img/RECB_240x180.png"));
			}
	        else if (gripper.equalsIgnoreCase("SCGHSS")) {
				// The key without a hyphen matches the local name used in createMenuTabSCGHSS, not
				// the selector's "SCG-HSS".
				myPicture=ImageIO.read(getClass().getResource("/img/SCG_HSS_240x180.png"));
			}
	        else if (gripper.equalsIgnoreCase("SLG")) {
				myPicture=ImageIO.read(getClass().getResource("/img/SLG_240x180.png"));
			}
	        else if (gripper.equalsIgnoreCase("SBPG")) {
				myPicture=ImageIO.read(getClass().getResource("/img/SBPG_240x180.png"));
			}
	        else if (gripper.equalsIgnoreCase("SGM")) {
				myPicture=ImageIO.read(getClass().getResource("/img/SGM.png"));
			}
	        else {
	        	// Any unlisted key, such as a typo in a caller's name, shows the placeholder image
	        	// rather than failing.
	        	myPicture=ImageIO.read(getClass().getResource("/img/TodoImg_240x180.png"));	        	
	        }
		      JLabel picLabel = new JLabel(new ImageIcon( myPicture ));
		      boxx.add(picLabel);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	return boxx;
	}
	

	 /**
	  * Loads the vendor logo shown at the right end of the device row; a read error leaves an
	  * empty box.
	  */
	 public Box createLogo()
	   {
	           Box boxx = Box.createHorizontalBox();
	           try {
	           BufferedImage myPicture =ImageIO.read(getClass().getResource("/logo/SCHMALZ_Logo_blue_RGB_120x50.png"));
			      JLabel picLabel = new JLabel(new ImageIcon( myPicture ));
			      boxx.add(picLabel);
		   } catch (IOException e1) {
			e1.printStackTrace();
		}
	     
	          return boxx;
	   }
    
    
    
    /**
     * Builds the freedrive toggle button with its caption. Each click marks freedrive as available
     * in the contribution, flips bBtnFreedrive_enabled, shows a gripper-specific warning when it
     * becomes enabled, and repaints the icon.
     */
    private Box createECBPM_Btn_EnblFrdrv(SInstallationNodeContribution contribution, final JButton btnFrdrvEnbl, final String gripperName) {
    	Box boxEnblFrdrv = Box.createHorizontalBox();
    	boxEnblFrdrv.setAlignmentX(Component.LEFT_ALIGNMENT);
    	// The button is fixed at 35x35 px, the same size as the info buttons.
    	btnFrdrvEnbl.setPreferredSize(new Dimension(35, 35));
    	btnFrdrvEnbl.setMaximumSize(btnFrdrvEnbl.getPreferredSize());
    	boxEnblFrdrv.add(Box.createRigidArea(new Dimension(0, 0)));
    	btnFrdrvEnbl.setIcon(imgFreedIcon_Gray);
    	// Toggles the freedrive state and warns the user when it gets enabled
    	btnFrdrvEnbl.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// On Polyscope 3 the availability flag is also set here, and the disable branch
				// below clears it again on that version only.
				if(polyscopeVersionMajor == 3) {contribution.bFreedrvFctAvailable=true;}
				
				// Setting the flag before the check means the toggle branch always runs on a
				// click.
				contribution.bFreedrvFctAvailable=true;
		    	if(contribution.bFreedrvFctAvailable) {
					// The flag lives in the view, so it is shared by the ECBPi and ECBPM buttons,
					// and update_FreedriveIcon reads it for either one.
					if (bBtnFreedrive_enabled==true) {
						bBtnFreedrive_enabled=false;
						//Freedrive ist deaktiviert
						if(polyscopeVersionMajor == 3) {contribution.bFreedrvFctAvailable=false;}
						
					}else {
						// Freedrive ist aktiviert
						bBtnFreedrive_enabled=true;
						//Freedrive wurde aktiviert, also Warnung ausgeben:
						if(gripperName.equalsIgnoreCase("ECBPi")) {
							// ECBPi asks the user to press the flange button; the other branch
							// asks to cover both buttons. The title and picture come from
							// setWarningPopUp.
							setWarningPopUp("<html><b>Press Flange Button to use Freedrive.<br><br><br>Be cautious while using freedrive!<br><br></b></html>", ECBPM_KEY_POPUPTEXT, gripperName);
						}
						else {
							setWarningPopUp("<html><b>Cover both buttons until LED lights blue.<br><br><br>Be cautious while using freedrive!<br><br></b></html>", ECBPM_KEY_POPUPTEXT, gripperName);
						}
					}
		    	}
		    	
				// Repaints after the toggle. Because bFreedrvFctAvailable was set true above,
				// update_FreedriveIcon keeps the new enabled state.
				update_FreedriveIcon(contribution, gripperName);
			}
		});

    	JLabel text = new JLabel("Enable Freedrive Function ");
    	
    	boxEnblFrdrv.add(btnFrdrvEnbl);
    	boxEnblFrdrv.add(createHorizontalSpacing());
    	boxEnblFrdrv.add(text);
    	
		return boxEnblFrdrv;
    	
    }

	/*
	 * Swing view of the installation node: popups, info and reset buttons, and the error label.
	 */

	public static void setWarningPopUp(String message, String title, String gripperName) {

		// Static, so it can be called without a view instance. The picture is the MATCH image for
		// ECBPi and the generic freedrive image for any other name.
		URL imageURL;

        // Uses equals, not equalsIgnoreCase, so only the exact "ECBPi" string selects the MATCH
        // picture.
        if (gripperName.equals("ECBPi")) {
            imageURL = SInstallationNodeView.class.getResource("/img/MATCH_FreeDrive_240x240.png");
        } else {
            imageURL = SInstallationNodeView.class.getResource("/img/FreedriveMode-Grafik_240x180.png");
        }

        ImageIcon icon = null;
        // A missing resource leaves the icon null, and the dialog then shows the message type's
        // default icon.
        if (imageURL != null) {
            icon = new ImageIcon(imageURL);
        }

		// The dialog owner is a new hidden frame on each call.
		JOptionPane.showMessageDialog(new JFrame(), message, title, JOptionPane.INFORMATION_MESSAGE, icon);
    }

    /**
     * Builds an info row with an icon button and a caption. The click shows either one
     * text-and-image popup when gripperName is null, or the gripper's multi-image sequence from
     * setPopUpPanel.
     */
    private Box setIconTextBox(String labelTxt, String pathIcon, String titlePopUp, String msgPopup, String imgPopUp, String gripperName) {
        Box box = Box.createHorizontalBox();
        box.setAlignmentX(Box.LEFT_ALIGNMENT);
        box.add(Box.createRigidArea(new Dimension(0, 0)));

        // The icon resource must exist, because it is loaded when the row is built, not when it is
        // clicked.
        ImageIcon imgIcon = new ImageIcon(this.getClass().getResource(pathIcon));

        final JButton btnIcon = new JButton();
        btnIcon.setPreferredSize(new Dimension(35, 35));
        btnIcon.setMaximumSize(btnIcon.getPreferredSize());
        btnIcon.setIcon(imgIcon);

        // The listener closes over the arguments, so each row keeps its own message, title and
        // image path.
        btnIcon.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // without a gripper name show a single image, otherwise the gripper's image sequence
                if (gripperName == null) {
                    setPopUpTextImage(msgPopup, titlePopUp, imgPopUp);
                } else {
                    setPopUpPanel(msgPopup, titlePopUp, gripperName);
                }
            }
        });

        JLabel textUp = new JLabel(labelTxt);

        box.add(btnIcon);
        box.add(createHorizontalSpacing());
        box.add(textUp);

        return box;
    }

    /**
     * Shows a message dialog with the image at sImagePath as its icon; callers pass paths that
     * exist as resources.
     */
    private void setPopUpTextImage(String message, String title, String sImagePath) {
        URL imageURL = null;
        imageURL = SInstallationNodeView.class.getResource(sImagePath);

        // The icon is created directly from the resource URL returned by getResource.
        ImageIcon icon = new ImageIcon(imageURL);

        JOptionPane.showMessageDialog(new JFrame(), message, title, JOptionPane.INFORMATION_MESSAGE, icon);
    }

    /**
     * Shows the three-image set-point sequence for ECBPi or RECB inside a message dialog; for any
     * other name the panel stays empty. The message argument is not used.
     */
    private void setPopUpPanel(String message, String title, String gripperName)
    {
        JPanel panel = new JPanel();

        // Exact string comparison, the same as in setWarningPopUp.
        if (gripperName.equals("ECBPi")) {
            Box boxPnl_all = createPopupPanelH2("/img/ECBPi_SP2_320x240.png", "/img/ECBPi_SP2_2_320x240.png", "/img/ECBPi_SP2_3_320x240.png");
            panel.add(boxPnl_all);
        } else if (gripperName.equals("RECB")) {
            Box boxPnl_all = createPopupPanelH2("/img/RECB_SP2_320x240.png", "/img/RECB_SP2_2_320x240.png", "/img/RECB_SP2_3_320x240.png");
            panel.add(boxPnl_all);
        }

        // UIManager.put changes the OptionPane minimum size for the whole application, not just
        // this dialog, and the setting stays after it closes.
        UIManager.put("OptionPane.minimumSize", new Dimension(300, 120));
        JOptionPane.showMessageDialog(null, panel, title, JOptionPane.DEFAULT_OPTION, null);
    }

    /**
     * Builds an image stepper: three image boxes of which one shows at a time, and a Next button
     * that cycles through them. The counter lives in the listener instance, so each new panel
     * starts at the first image.
     */
    private Box createPopupPanelH2(String myPictureH2, String myPictureH2_1, String myPictureH2_2)
    {
        Box boxAll = Box.createHorizontalBox();
        boxAll.setAlignmentX(Box.LEFT_ALIGNMENT);

        Box boxImg_Setup = Box.createHorizontalBox();
        Box boxImg_H2 = Box.createHorizontalBox();
        Box boxImg_H2_1 = Box.createHorizontalBox();
        Box boxImg_H2_2 = Box.createHorizontalBox();

        try {
            final JLabel picLabelH2 = new JLabel(new ImageIcon(ImageIO.read(this.getClass().getResource(myPictureH2))));
            boxImg_H2.add(picLabelH2);

            final JLabel picLabelH2_1 = new JLabel(new ImageIcon(ImageIO.read(this.getClass().getResource(myPictureH2_1))));
            boxImg_H2_1.add(picLabelH2_1);

            final JLabel picLabelH2_2 = new JLabel(new ImageIcon(ImageIO.read(this.getClass().getResource(myPictureH2_2))));
            boxImg_H2_2.add(picLabelH2_2);

        } catch (IOException es) {
            es.printStackTrace();
        }

        Box boxNext = Box.createVerticalBox();
        boxNext.setAlignmentX(Box.LEFT_ALIGNMENT);

        final JButton btnNext = new JButton("Next");
        btnNext.addActionListener(new ActionListener() {
            // Each click steps the counter as 0→1→2→0; for example three clicks from the start
            // show images two, three and then one again.
            Integer cntImg = 0;

            @Override
            public void actionPerformed(ActionEvent e) {
                // Increment first, then wrap at 3, so the first click shows the second image.
                cntImg++;
                if (cntImg > 2) // max count img
                {
                    cntImg = 0;
                }

                if (cntImg == 0) {
                    boxImg_H2.setVisible(true);
                    boxImg_H2_1.setVisible(false);
                    boxImg_H2_2.setVisible(false);
                } else if (cntImg == 1) {
                    boxImg_H2.setVisible(false);
                    boxImg_H2_1.setVisible(true);
                    boxImg_H2_2.setVisible(false);
                } else if (cntImg == 2) {
                    boxImg_H2.setVisible(false);
                    boxImg_H2_1.setVisible(false);
                    boxImg_H2_2.setVisible(true);
                }
            }
        });

        // A 195 px strut pushes Next toward the bottom of the 240 px tall images.
        boxNext.add(createVerticalSpacing(195));
        boxNext.add(btnNext);

        Box boxxImg = Box.createHorizontalBox();
        boxxImg.setAlignmentX(Box.LEFT_ALIGNMENT);
        boxxImg.add(boxImg_H2);
        boxxImg.add(boxImg_H2_1);
        boxxImg.add(boxImg_H2_2);
        boxxImg.add(boxNext);

        // The start state shows the first image; the setup box is never added to the row, so
        // hiding it has no visible effect.
        boxImg_H2.setVisible(true); // 1. load start img
        boxImg_Setup.setVisible(false);
        btnNext.setVisible(true);

        boxImg_H2_1.setVisible(false);
        boxImg_H2_2.setVisible(false);

        boxAll.add(boxxImg);

        return boxAll;
    }

    /**
     * Shows the message with image 1 (the VSI setting picture) or image 2 (the MATCH info
     * picture); createBtn_Info calls it only with those two codes.
     */
    public void setPopUpInfoVSI(String message, String title, int iImage) {
        URL imageURL = null;

        // The image code comes from createBtn_Info's third argument.
        if (iImage == 1) {
            imageURL = SInstallationNodeView.class.getResource("/img/VSI_AND_Setting_320x180.png");
        } else if (iImage == 2) {
            imageURL = SInstallationNodeView.class.getResource("/img/ECBPI_MATCH_Info_240x180.png");
        }
        ImageIcon icon = new ImageIcon(imageURL);

        JOptionPane.showMessageDialog(new JFrame(), message, title, JOptionPane.INFORMATION_MESSAGE, icon);
    }

    /**
     * Builds the factory-reset button. YES sets contribution.bECBPMi_RstFact, which the
     * contribution reads later; NO or closing the dialog leaves the flag as it is.
     */
    private Box createBtn_RstFactory(SInstallationNodeContribution contribution) {

        Box box = Box.createHorizontalBox();
        box.setAlignmentX(Box.LEFT_ALIGNMENT);

        final JButton btnRstFctry = new JButton();
        btnRstFctry.setPreferredSize(new Dimension(35, 35));
        btnRstFctry.setMaximumSize(btnRstFctry.getPreferredSize());

        box.add(Box.createRigidArea(new Dimension(0, 0)));

        ImageIcon imgGray = new ImageIcon(this.getClass().getResource("/img/about-gray.png"));
        ImageIcon imgBlack = new ImageIcon(this.getClass().getResource("/img/about-black.png"));
        btnRstFctry.setIcon(imgGray);

        // The dialog owner frame is created once per button and reused for every click.
        final JFrame frame = new JFrame();
        Icon blueIcon = new ImageIcon(this.getClass().getResource("/img/ResetFactory1.png"));

        btnRstFctry.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                Object[] stringArray = {"YES", "NO"};

                // The icon turns black while the modal dialog is open and back to gray once it
                // returns.
                btnRstFctry.setIcon(imgBlack);
                int input = JOptionPane.showOptionDialog(frame, "Reset to factory settings?",
                        "Factory reset",
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE, blueIcon, stringArray, stringArray[0]);

                // showOptionDialog returns the index of the chosen option, so 0 means "YES";
                // closing the window returns -1 and requests nothing.
                if (input == 0) {
                    contribution.bECBPMi_RstFact = true; // request factory reset
                }

                btnRstFctry.setIcon(imgGray);

            }
        });

        JLabel text = new JLabel("Reset to factory settings");

        box.add(btnRstFctry);
        box.add(createHorizontalSpacing());
        box.add(text);

        return box;
    }


    /**
     * Builds a 35x35 info button. Image codes 1 and 2 open setPopUpInfoVSI with that picture; any
     * other code, such as 0, opens a plain information dialog with the text alone.
     */
    private Box createBtn_Info(SInstallationNodeContribution contribution, final String textInfo, final int iImage) {

        Box box = Box.createHorizontalBox();
        box.setAlignmentX(Box.LEFT_ALIGNMENT);

        final JButton btnInfo = new JButton();
        btnInfo.setPreferredSize(new Dimension(35, 35));
        btnInfo.setMaximumSize(btnInfo.getPreferredSize());

        box.add(Box.createRigidArea(new Dimension(0, 0)));

        ImageIcon imgBlack = new ImageIcon(this.getClass().getResource("/img/about-black.png"));
        btnInfo.setIcon(imgBlack);

        btnInfo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The branches for codes 1 and 2 make the same call; the code itself picks the
                // picture inside setPopUpInfoVSI.
                if (iImage == 1) {
                    setPopUpInfoVSI(textInfo, "Information", iImage);
                } else if (iImage == 2) {
                    setPopUpInfoVSI(textInfo, "Information", iImage);
                } else {
                    JOptionPane.showMessageDialog(null, textInfo, "Information", JOptionPane.INFORMATION_MESSAGE);
                }
            }
        });

        box.add(btnInfo);

        return box;
    }


    /**
     * Reports the outcome of a parameter write on the device: true shows a confirmation and false
     * a warning.
     */
    public void ECBPMi_ShowPopUpWrtDown(boolean WrtDone) {
        if (WrtDone) {
            JOptionPane.showMessageDialog(null, "Done: Set parameter", "Information", JOptionPane.INFORMATION_MESSAGE);
        } else {
            JOptionPane.showMessageDialog(null, "Set parameter is failed. Please try again.", "Information", JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Prefixes the failing function's name with "ECBPMi: " in an error dialog.
     */
    public void ECBPMi_ShowErrorPopUp(String errorInFunction) {
        JOptionPane.showMessageDialog(null, "ECBPMi: " + errorInFunction, "Error ECBPMi", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Turns the device error bits into text for the service tab. The array must have at least
     * seven entries, indices 0 to 6. Example with isErr true and bits 0 and 5 set: "Device error=>
     * Service required; Error Robot; ".
     */
    public void ECBPMi_ShowError(boolean[] errorBitParam0x82, boolean isErr) {
        String err = "No errors";

        // isErr replaces "No errors" with an empty string, so the appended messages start the
        // text; with isErr true and no bit set, the label becomes empty.
        if (isErr) {
            err = "";
        }

        // Three different bits (0, 3 and 4) map to the same service message, which is appended
        // once even when several of them are set.
        if (errorBitParam0x82[0] || errorBitParam0x82[3] || errorBitParam0x82[4]) {
            err = err + "Device error=> Service required; ";
        }
        if (errorBitParam0x82[1]) {
            err = err + "Sensor Voltage to low; ";
        }
        if (errorBitParam0x82[2]) {
            err = err + "Sensor Voltage overrun; ";
        }
        if (errorBitParam0x82[5]) {
            err = err + "Error Robot; ";
        }
        if (errorBitParam0x82[6]) {
            err = err + "Sensor  calibration failed; ";
        }

        // Each call replaces the whole label text, so the label shows the latest bit set rather
        // than a history.
        jLabel_Error.setText(err);
    }	//Please adjust to matching Polyscope major version

	/******************** Create Top Buttons (How to set H2...) ********************
	 * The "How to" info is placed in the upper left corner. You are able to switch
	 * between the signal type and the part present value instructions.*/

	//ECBPi:					NPN
	//ECBPM/ ECBPMi:			NPN
	//RECB:						PNP
	private Pair<Box> createBtn_HowToSetH2_Up(SInstallationNodeContribution contribution, String gripperName) {
		// Returns the button column as first() and the image area as second(). Two toggle buttons
		// switch between the signal-type picture and the part-present pictures, and a Next button
		// steps through up to three part-present images.
		Box boxH2 = Box.createHorizontalBox();
		boxH2.setAlignmentX(Component.LEFT_ALIGNMENT);
		boxH2.add(Box.createRigidArea(new Dimension(0, 0)));
		
		// The Next column goes to the right of the images in the image area, not in the button
		// column.
		Box boxNext = Box.createVerticalBox();
		boxNext.setAlignmentX(Component.LEFT_ALIGNMENT);

		// Icons for the unselected and the selected button
		ImageIcon imgOff = new ImageIcon(getClass().getResource("/img/about-gray.png"));
		// Gray marks the unselected how-to button and black the selected one.
		ImageIcon imgBlack = new ImageIcon(getClass().getResource("/img/about-black.png"));

		// initial values
		final JButton btnHowToSetH2 = new JButton();
		btnHowToSetH2.setPreferredSize(new Dimension(35, 35));
		btnHowToSetH2.setMaximumSize(btnHowToSetH2.getPreferredSize());
		// The part-present button starts selected and the signal-type button unselected, matching
		// the initial visibility set further down.
		btnHowToSetH2.setIcon(imgBlack);
		final JButton btnHowToSetUp = new JButton();
		btnHowToSetUp.setPreferredSize(new Dimension(35, 35));
		btnHowToSetUp.setMaximumSize(btnHowToSetUp.getPreferredSize());
		btnHowToSetUp.setIcon(imgOff);
		
		// The four image boxes are final because the listeners below switch their visibility.
		Box boxxImg = Box.createHorizontalBox();
		final Box boxImg_Setup = Box.createHorizontalBox();
		final Box boxImg_H2 = Box.createHorizontalBox();
		final Box boxImg_H2_1 = Box.createHorizontalBox();
		final Box boxImg_H2_2 = Box.createHorizontalBox();
		
			
		// ECBPi and RECB load three part-present images, ECBPM and FXCB one; only ECBPi, ECBPM and
		// FXCB have separate image sizes for older Polyscope.
		if (gripperName.equalsIgnoreCase("ECBPi")) {	//ECBPi
			if (polyscopeVersionMajor >= 5) {
				try {
					BufferedImage myPictureSetup = ImageIO.read(getClass().getResource("/img/ECBPi_NPN_320x240.png"));
					JLabel picLabelSetup = new JLabel(new ImageIcon(myPictureSetup));
					boxImg_Setup.add(picLabelSetup);
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					BufferedImage myPictureH2 = ImageIO.read(getClass().getResource("/img/ECBPi_SP2_320x240.png"));
					JLabel picLabelH2 = new JLabel(new ImageIcon(myPictureH2));
					boxImg_H2.add(picLabelH2);
					
					BufferedImage myPictureH2_1 = ImageIO.read(getClass().getResource("/img/ECBPi_SP2_2_320x240.png"));
					JLabel picLabelH2_1 = new JLabel(new ImageIcon(myPictureH2_1));
					boxImg_H2_1.add(picLabelH2_1);
					
					BufferedImage myPictureH2_2 = ImageIO.read(getClass().getResource("/img/ECBPi_SP2_3_320x240.png"));
					JLabel picLabelH2_2 = new JLabel(new ImageIcon(myPictureH2_2));
					boxImg_H2_2.add(picLabelH2_2);
				} catch (IOException es) {
					es.printStackTrace();
				}
			}
			else {
				try {
					BufferedImage myPictureSetup = ImageIO.read(getClass().getResource("/img/ECBPi_NPN_240x180.png"));
					JLabel picLabelSetup = new JLabel(new ImageIcon(myPictureSetup));
					boxImg_Setup.add(picLabelSetup);
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					BufferedImage myPictureH2 = ImageIO.read(getClass().getResource("/img/ECBPi_SP2_240x180.png"));
					JLabel picLabelH2 = new JLabel(new ImageIcon(myPictureH2));
					boxImg_H2.add(picLabelH2);
					
					BufferedImage myPictureH2_1 = ImageIO.read(getClass().getResource("/img/ECBPi_SP2_2_240x180.png"));
					JLabel picLabelH2_1 = new JLabel(new ImageIcon(myPictureH2_1));
					boxImg_H2_1.add(picLabelH2_1);
					
					BufferedImage myPictureH2_2 = ImageIO.read(getClass().getResource("/img/ECBPi_SP2_3_240x180.png"));
					JLabel picLabelH2_2 = new JLabel(new ImageIcon(myPictureH2_2));
					boxImg_H2_2.add(picLabelH2_2);
				} catch (IOException es) {
					es.printStackTrace();
				}
			}
		}
		else if (gripperName.equals("ECBPM/ ECBPMi")) {	//ECBPM
			// ECBPM has one part-present image, so its second and third boxes stay empty and Next
			// is hidden for it.
			if (polyscopeVersionMajor >= 5) {
				try {
					BufferedImage myPictureSetup = ImageIO.read(getClass().getResource("/img/ECBPM_NPN_320x240.png"));
					JLabel picLabelSetup = new JLabel(new ImageIcon(myPictureSetup));
					boxImg_Setup.add(picLabelSetup);
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					BufferedImage myPictureH2 = ImageIO.read(getClass().getResource("/img/ECBPM_SP2_320x240.png"));
					JLabel picLabelH2 = new JLabel(new ImageIcon(myPictureH2));
					boxImg_H2.add(picLabelH2);
				} catch (IOException es) {
					es.printStackTrace();
				}
			}
			else {
				try {
					BufferedImage myPictureSetup = ImageIO.read(getClass().getResource("/img/ECBPM_NPN_240x180.png"));
					JLabel picLabelSetup = new JLabel(new ImageIcon(myPictureSetup));
					boxImg_Setup.add(picLabelSetup);
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					BufferedImage myPictureH2 = ImageIO.read(getClass().getResource("/img/ECBPM_SP2_240x180.png"));
					JLabel picLabelH2 = new JLabel(new ImageIcon(myPictureH2));
					boxImg_H2.add(picLabelH2);
				} catch (IOException es) {
					es.printStackTrace();
				}
			}
		}
		else if (gripperName.equals("FXCB")) {	//FXCB
			// FXCB has no signal-type picture; its setup box stays empty and is not added to the
			// image area.
			if (polyscopeVersionMajor >= 5) {
				try {
					BufferedImage myPictureH2 = ImageIO.read(getClass().getResource("/img/FXCB_SP2_320x240.png"));
					JLabel picLabelH2 = new JLabel(new ImageIcon(myPictureH2));
					boxImg_H2.add(picLabelH2);
				} catch (IOException es) {
					es.printStackTrace();
				}
			}
			else {
				try {
					BufferedImage myPictureH2 = ImageIO.read(getClass().getResource("/img/FXCB_SP2_240x180.png"));
					JLabel picLabelH2 = new JLabel(new ImageIcon(myPictureH2));
					boxImg_H2.add(picLabelH2);
				} catch (IOException es) {
					es.printStackTrace();
				}
			}
		}
		else if (gripperName.equals("RECB")) {	//RECB
			// RECB is loaded only for 5+, matching the constructor, which lists RECB only on 5+.
			if (polyscopeVersionMajor >= 5) {
				try {
					
					BufferedImage myPictureSetup = ImageIO.read(getClass().getResource("/img/RECB_PNP_320x240.png"));
					JLabel picLabelSetup = new JLabel(new ImageIcon(myPictureSetup));
					boxImg_Setup.add(picLabelSetup);
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					BufferedImage myPictureH2 = ImageIO.read(getClass().getResource("/img/RECB_SP2_320x240.png"));
					JLabel picLabelH2 = new JLabel(new ImageIcon(myPictureH2));
					boxImg_H2.add(picLabelH2);
					
					BufferedImage myPictureH2_1 = ImageIO.read(getClass().getResource("/img/RECB_SP2_2_320x240.png"));
					JLabel picLabelH2_1 = new JLabel(new ImageIcon(myPictureH2_1));
					boxImg_H2_1.add(picLabelH2_1);
					
					BufferedImage myPictureH2_2 = ImageIO.read(getClass().getResource("/img/RECB_SP2_3_320x240.png"));
					JLabel picLabelH2_2 = new JLabel(new ImageIcon(myPictureH2_2));
					boxImg_H2_2.add(picLabelH2_2);
				} catch (IOException es) {
					es.printStackTrace();
				}
			}
		}

        // Next is made before the button listeners because they change its visibility.
        JButton btnNext = new JButton("Next");
		
		// Shows the first part-present image and marks this button selected; the listeners ignore
		// FXCB, whose layout never changes.
		btnHowToSetH2.addActionListener(new ActionListener() {	
			@Override
			public void actionPerformed(ActionEvent e) {
				// FXCB has a single fixed view, so both toggle buttons do nothing for it.
				if (!gripperName.equals("FXCB")) {
					btnHowToSetH2.setIcon(imgBlack);
					btnHowToSetUp.setIcon(imgOff);
					boxImg_Setup.setVisible(false);
					boxImg_H2.setVisible(true);
					boxImg_H2_1.setVisible(false);
					boxImg_H2_2.setVisible(false);
					// Next is hidden for ECBPM because it has only one image to show.
					if (gripperName.equals("ECBPM/ ECBPMi")) {
						btnNext.setVisible(false);
					}
					else {
						btnNext.setVisible(true);
					}
				}
			}
		});
		
		// The counter is kept in the listener, so it is not reset when the part-present button is
		// pressed again.
		btnNext.addActionListener(new ActionListener() {
			Integer cntImg=0;
			public void actionPerformed(ActionEvent e) {
					// Wraps after the third image: values run 1, 2, 0, 1 for successive clicks.
					cntImg++; if (cntImg>2) cntImg = 0;
					// For ECBPM the counter is forced back to 0, so any click keeps the one
					// existing image in view.
					if (gripperName.equals("ECBPM/ ECBPMi")) {
						cntImg = 0;
					}
					if (cntImg == 0) {
						boxImg_H2.setVisible(true);
						boxImg_H2_1.setVisible(false);
						boxImg_H2_2.setVisible(false);
					}
					else if (cntImg == 1) {
						boxImg_H2.setVisible(false);
						boxImg_H2_1.setVisible(true);
						boxImg_H2_2.setVisible(false);
					}
					else if (cntImg == 2) {
						boxImg_H2.setVisible(false);
						boxImg_H2_1.setVisible(false);
						boxImg_H2_2.setVisible(true);
					  }
				}
		});
		
		// The strut pushes Next down by 195 px on 5+ (320x240 images) and by 155 px on older
		// versions (240x180 images).
		if (polyscopeVersionMajor >= 5) {
			boxNext.add(createVerticalSpacing(195));
		}
		else {
			boxNext.add(createVerticalSpacing(155));
		}
		boxNext.add(btnNext);
		// The setup picture box is added for every gripper except FXCB, which has none.
		if (!gripperName.equals("FXCB")) {
			boxxImg.add(boxImg_Setup); 
		}
		boxxImg.add(boxImg_H2);
		boxxImg.add(boxImg_H2_1);
		boxxImg.add(boxImg_H2_2);
		boxxImg.add(boxNext);
		
		
		// First Button HowToSetH2
		JLabel textH2 = new JLabel("How to set Part Present Value");
		boxH2.add(btnHowToSetH2);
		boxH2.add(createHorizontalSpacing());
		boxH2.add(textH2);

		// Second Button HowToSetUp
		Box boxUp = Box.createHorizontalBox();
		boxUp.setAlignmentX(Component.LEFT_ALIGNMENT);
		boxUp.add(Box.createRigidArea(new Dimension(0, 0)));
		
		btnHowToSetUp.addActionListener(new ActionListener() {	
			@Override
			public void actionPerformed(ActionEvent e) {
				if (!gripperName.equals("FXCB")) {
					btnHowToSetH2.setIcon(imgOff);
					btnHowToSetUp.setIcon(imgBlack);
					boxImg_Setup.setVisible(true);
					boxImg_H2.setVisible(false);
					boxImg_H2_1.setVisible(false);
					boxImg_H2_2.setVisible(false);
					btnNext.setVisible(false);
				}
			}
		});
		
		// Every family is labelled NPN except RECB, which is labelled PNP, in line with the RECB
		// settings tab.
		JLabel textUp = new JLabel("How to set Signal Type NPN");
		if (gripperName.equals("RECB")) {
			textUp = new JLabel("How to set Signal Type PNP");
		}

		boxUp.add(btnHowToSetUp);
		boxUp.add(createHorizontalSpacing());
		boxUp.add(textUp);

		// Initial state: the part-present image is shown and the setup picture hidden; Next is
		// shown only where several images exist.
		if (gripperName.equals("FXCB")) {
			boxImg_H2.setVisible(true);
			boxImg_Setup.setVisible(false);
			btnNext.setVisible(false);
			btnHowToSetH2.setIcon(imgBlack);
			boxImg_H2_1.setVisible(false);
			boxImg_H2_2.setVisible(false);
		}
		else {
			// The same start state the part-present button restores, so the first view and a later
			// reselection look alike.
			boxImg_H2.setVisible(true);
			boxImg_Setup.setVisible(false);
			if (gripperName.equals("ECBPM/ ECBPMi")) {
				btnNext.setVisible(false);
			}
			else {
				btnNext.setVisible(true);
			}
			btnHowToSetH2.setIcon(imgBlack);
			btnHowToSetUp.setIcon(imgOff);
			boxImg_H2_1.setVisible(false);
			boxImg_H2_2.setVisible(false);
		}
				
		// create Vertical Box and add the top buttons
		Box boxAll = Box.createVerticalBox();
		boxAll.setAlignmentX(Component.LEFT_ALIGNMENT);
		// First Row
		if (!gripperName.equals("FXCB")) {
			boxAll.add(boxUp);
		}
		boxAll.add(createVerticalSpacing(style.getVerticalSpacing()));
		// Second Row
		boxAll.add(boxH2);
		
		// ECBPi adds a MATCH info row whose button opens the text with image 2, the MATCH picture.
		if (gripperName.equals("ECBPi")) {
			// Third Row: ECBPi
			Box boxHorFlngZimmer = Box.createHorizontalBox();
			JLabel txtFlngZimmer = new JLabel("Quick-Changer MATCH available");
			boxHorFlngZimmer.setAlignmentX(Component.LEFT_ALIGNMENT);
			boxHorFlngZimmer.add(Box.createRigidArea(new Dimension(0, 0)));
			boxHorFlngZimmer.add(
					createBtn_Info(
							contribution,
							sInfo_FlngZimmer, 2));
			boxHorFlngZimmer.add(createHorizontalSpacing());
			boxHorFlngZimmer.add(txtFlngZimmer);
			boxHorFlngZimmer.add(createHorizontalSpacing());
			boxAll.add(createVerticalSpacing(style.getVerticalSpacing()));
			boxAll.add(boxHorFlngZimmer);
		}
		// The caller places first() as the button column and second() as the image area beside it.
		return new Pair<Box>(boxAll, boxxImg);
	}

	/******************** Slider parameter... ********************
	 * This method creates sliders for the configuration of H1 and H2.
	 * In addition, a label is assigned, which always displays the current value of
	 * the associated slider in mbar.*/
	public Box createSlider(final JSlider slider, int min, int max, final SInstallationNodeContribution contribution) {
		// Sets the 5..60 style range from the arguments, fixes the width at 188 px and pairs the
		// slider with a text label. The label shows value×10 zero-padded to three digits, for
		// example 5 → "050 mbar" and 60 → "600 mbar".
		Box box = Box.createHorizontalBox();
		box.setAlignmentX(Component.LEFT_ALIGNMENT);
		slider.setMinimum(min);
		slider.setMaximum(max);

		final JLabel value = new JLabel();

		slider.setOrientation(JSlider.HORIZONTAL);
		// The initial label reads the model value, not the slider value, so it shows what the
		// contribution holds even where the slider was clamped.
		if (slider.getName().equalsIgnoreCase("H1")) {
			slider.setPreferredSize(new Dimension(188, 40));
			value.setText(String.format("%03d", contribution.SliderGetH1() * 10) + " mbar");
		} else if (slider.getName().equalsIgnoreCase("H2")) {
			slider.setPreferredSize(new Dimension(188, 40));
			value.setText(String.format("%03d", contribution.SliderGetH2() * 10) + " mbar");
		} else {
			slider.setPreferredSize(new Dimension(188, 40));
			value.setText(String.format("%03d", contribution.SliderGetH1() * 10) + " mbar");
		}
		slider.setMaximumSize(slider.getPreferredSize());

		// A 6 pt font for the slider; labels are not painted, so it has little visible effect.
		slider.setFont(slider.getFont().deriveFont(6f));

		// Every change event writes to the contribution immediately, including intermediate values
		// while the knob is dragged.
		slider.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {

				int newValue = slider.getValue();

				// A slider named H1 also sets sliderH1_manualMode, whose own listener writes H1
				// again and sets sliderH1. setValue with an unchanged value fires no event, so the
				// exchange ends after one round.
				if (slider.getName().equalsIgnoreCase("H1")) {
					contribution.SliderSetH1(newValue);
					// Set value to H1_manualMode slider
					sliderH1_manualMode.setValue(contribution.SliderGetH1());
					// The label is rebuilt from the value the contribution returns, so any
					// adjustment made by SliderSetH1 is what the user sees.
					value.setText(String.format("%03d", contribution.SliderGetH1() * 10) + " mbar");
				} else if (slider.getName().equalsIgnoreCase("H2")) {
					contribution.SliderSetH2(newValue);
					value.setText(String.format("%03d", contribution.SliderGetH2() * 10) + " mbar");
				} else if (slider.getName().equalsIgnoreCase("H1_manualMode")) {
					// The manual-mode slider writes H1 and mirrors it into sliderH1, which keeps
					// the two H1 controls in step.
					contribution.SliderSetH1(newValue);
					// Set value to H1 slider
					sliderH1.setValue(contribution.SliderGetH1());
					value.setText(String.format("%03d", contribution.SliderGetH1() * 10) + " mbar");
				}
			}
		});
		// The slider and its value label sit side by side in one box returned to the caller.
		box.add(slider);
		box.add(value);
		return box;
	}

	/******************** Progress Bar Actual Vacuum... ********************
	 * The progress bar shows the vacuum in the installation at any given time.*/

	private Component createProgressBarVacAct(SInstallationNodeContribution contribution) {
		// Places the shared progress bar and its text label in a row; the fields are reused, so
		// this builder runs once.
		Box boxP = Box.createHorizontalBox();
		boxP.setAlignmentX(Component.LEFT_ALIGNMENT);

		// The bar starts at 0 until setPbValue or a direct write supplies the actual vacuum.
		pb_VacAct.setValue(0);
		pb_VacAct.setPreferredSize(new Dimension(160, 15));
		pb_VacAct.setMinimum(0);
		// 600 matches the 0..600 mbar range in the info text. A value of 300 fills half the bar;
		// values outside the range are clamped by the bar's model.
		pb_VacAct.setMaximum(600);
		pb_VacAct.setMaximumSize(pb_VacAct.getPreferredSize());
		// The NORTH constraint is ignored by BoxLayout; the bar is simply the first item in the
		// row.
		boxP.add(pb_VacAct, BorderLayout.NORTH);
		boxP.add(createSpacerhor(14));
		boxP.add(label_vacAct);

		return boxP;
	}

	/******************** Other ... ********************/
	public void setPbValue(JProgressBar pb, int value) {
		pb.setValue(value);
	}

	/**
	 * Sets a slider's value. On sliders wired by createSlider this fires their listener and writes
	 * the value into the contribution when it differs from the current one.
	 */
	public void setSliderValue(JSlider slider, int value) {
			slider.setValue(value);
	}
}
