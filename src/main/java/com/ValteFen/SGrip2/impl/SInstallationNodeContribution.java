/*
 * Installation-node logic for a URCap that configures one of ten gripper types, stores settings
 * for each type in the DataModel, drives tool and controller digital I/O for the test buttons, and
 * keeps a named TCP in the installation. The selected type is held as a string under
 * SELECTED_GRIPPER, and most getters and setters map that string to an index from 0 to 9 that
 * picks a key from parallel key arrays, so each type's settings live under their own keys. The
 * timers hand their work to the Swing event thread: a 165 ms loop handles freedrive and the ECBPMi
 * process-data bytes, a 1 s poll reads robot state, and a 200 ms view refresh is started by
 * openView. The 165 ms loop idles until getGripperOutputState has run once, and the 1 s poll waits
 * until isDefined has set bURStarted. generateScript runs the device start-up reads, resets the
 * output state and emits an XML-RPC proxy assignment.
 */
package com.ValteFen.SGrip2.impl;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.installation.InstallationAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.io.DigitalIO;
import com.ur.urcap.api.domain.resource.ControllableResourceModel;
import com.ur.urcap.api.domain.resource.tooliointerface.StandardDigitalOutputModeConfig;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.urcap.api.domain.tcp.TCPContributionModel;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidationFactory;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputFactory;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardNumberInput;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;

import java.awt.EventQueue;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JTextField;
import javax.xml.bind.DatatypeConverter;

/*
 * The InstallationNodeContribution contains the contributed logic for the installation node.
 */
public class SInstallationNodeContribution implements InstallationNodeContribution {
	/**
	 * Tool I/O handles found once in the constructor by default name; each may be null if the I/O
	 * model has no such entry, which is why the test methods check tool_out0 and tool_out1 before
	 * use.
	 */
	private DigitalIO tool_out0;
    private DigitalIO tool_out1;
    private DigitalIO tool_in0;
    private DigitalIO tool_in1;
	/**
	 * Robot program run state and robot mode from the previous getPrgState call, kept so that
	 * transitions can be seen, such as the mode becoming 7 or the run state leaving 2.
	 */
	private int oldPrgrRunState = 0;
	private int oldRobotState = 0;
    /**
     * Timer handles; each is created as a daemon timer so it does not keep the JVM alive, and
     * uiTimerOpenV is replaced on every openView.
     */
    private Timer uiTimer;
    private Timer uiTimer1s;
    private Timer uiTimer5s;
    private Timer uiTimerOpenV;
	private boolean pauseTimer = false;
	/**
	 * Set by getPrgState when freedrive is refused and cleared when the device reports its
	 * freedrive input released; the 165 ms loop reports it to the device as the value 0x04 in byte
	 * 4.
	 */
	private boolean bRobotDenyFreedrv = false;
	/**
	 * Latch that lets isDefined start the connection, or open the view, only once; getPrgState
	 * re-arms it each time the robot mode changes into 7.
	 */
	public Boolean bNoStartAnymore = false;
	/**
	 * Set by isDefined for the "ECBPMi Plus" selection; until then the 1 s timer never calls
	 * getPrgState.
	 */
	private Boolean bURStarted = false;

	public Boolean bDebug = false;	// for debugging
	/**
	 * Device identity and counters shown in the service view; getParameter overwrites them from
	 * replies to parameters FA, 15, F0, A8 and 8C, and the debug branch of the 165 ms loop fills
	 * the article and serial numbers with fixed text.
	 */
	public String Device_ArtNo= " ";
	public String Device_SerNo= " ";
	public String Device_ProdID= " ";
	public String Device_cyclCnt= "0";
	public String Device_OpT= "0";
	
	private final SInstallationNodeView view;      // GUI graphics elements
	private final InstallationAPIProvider apiProvider;
	
	/**
	 * DataModel keys for the H1 and H2 slider values; SliderGetH1 and SliderGetH2 return 60 and 40
	 * while nothing is stored.
	 */
	private final String SLIDER_H1_value = "initH1";
	private final String SLIDER_H2_value = "initH2";

	/**
	 * Gate for the freedrive part of the 165 ms loop: while it is false the loop stops any active
	 * freedrive. getPrgState, ECBPM_onFrdvBtnClk and generateScript change it.
	 */
	public boolean bFreedrvFctAvailable = false;
	/**
	 * True between startFreedrive and stopFreedrive, so the loop sends each script once per edge
	 * of the freedrive input instead of on every tick.
	 */
	private boolean isFreedrvEnabledCurrently = false;
	
	public static final String SELECTED_GRIPPER = "selectGripper";
	public static final String gripperOutputFunctState = "state";
	/**
	 * Set by the first getGripperOutputState call; the whole 165 ms loop body is skipped until
	 * then.
	 */
	private Boolean bRunOpenOnce = false;
	/**
	 * Set by generateScript and cleared by the test buttons or by a run state below 2; while it is
	 * true the 165 ms loop prepares the vacuum read request instead of exchanging process data.
	 */
	public boolean bURScrRun = false;
	/**
	 * Set by the test buttons; while it is true and bURScrRun is false, the 165 ms loop calls
	 * getSet_ProcessData on each tick.
	 */
	public boolean bBtnPressed = false;
	/**
	 * Mirrors whether the robot mode read by getPrgState equals 7; isDefined only connects
	 * automatically while it is true.
	 */
	public boolean bRobotEnabledNormalGreen = false;

	/**
	 * Raised by the view to request one read of operating time and cycle counter; the 165 ms loop
	 * clears it after both reads.
	 */
	public boolean bOpenView_ECBPMi_Serv = false;
	private boolean bECBPMi_WrtDone = false;
	/**
	 * Raised to request a factory-reset write; the 165 ms loop clears it before writing, so the
	 * write happens once per request.
	 */
	public boolean bECBPMi_RstFact = false;

	/**
	 * Remembers that set24Volt ran, so testGrip and testRelease send the voltage script only once
	 * until set0Volt clears it.
	 */
	private Boolean bVoltage24ToolSet = false;

	public final int H2InputNumber  = 1;
	/**
	 * Outgoing process data: byte 1 is set by the test methods (0 off, 1 suction, 2 release),
	 * bytes 2 and 3 carry the H1 and H2 slider values, byte 4 carries the freedrive flags, and
	 * byte 5 is the sum of bytes 0 to 4 masked to seven bits.
	 */
	public byte[] ECBPMi_dataOut = {(byte)0xF1,(byte)0x00,(byte)0x03,(byte)0x08,(byte)0x00,(byte)0x00};
	/**
	 * Last process-data reply: bit 0 of byte 0 is read as part present, bits 6 and 7 of byte 0
	 * together flag a device error, bytes 2 and 3 hold the vacuum high byte first, and bit 0 of
	 * byte 4 is the freedrive input. Error paths replace the array with six zero bytes.
	 */
	public byte[] ECBPMi_dataIn = new byte[6];
	/**
	 * Parameter read request: byte 2 holds the parameter number, byte 4 is set per request (20 for
	 * the F0 read, whose reply is split into 20 bytes, and 4 for the reads decoded as a four-byte
	 * int), and byte 5 is the sum of bytes 0 to 3 masked with 0x7F.
	 */
	public byte[] ECBPMi_ParamRead_Name = {(byte)0xA0,(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00};
	public byte[] ECBPMi_ParamRead_Data = new byte[30];
	/**
	 * Parameter write request: byte 4 gives how many bytes of ECBPMi_ParamWrt_Data writeParameter
	 * sends, and byte 5 checks bytes 0 to 4 together with every data byte.
	 */
	public byte[] ECBPMi_ParamWrt_Name = {(byte)0xB0,(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00};
	/**
	 * Copy of the last write request, overwritten by writeParameter after each attempt.
	 */
	public byte[] ECBPMi_ParamWrt_NameOld = {(byte)0xB0,(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00};
	public byte[] ECBPMi_ParamWrt_Data = new byte[30];
	
	public boolean ECBPMi_bDebug = false;	// Set true, that no ECBPMi connection needed for testing
	public boolean ECBPMi_bConct = false;  // Connection status
	/**
	 * Set on the first failure so that error messages and popups appear once; onStopClick and the
	 * debug paths clear it.
	 */
	private boolean ECBPMi_bErr = false;
	/**
	 * Set by failed reads and by the start-up request; the 165 ms loop answers it with
	 * onStopClick, which drops the connection flags.
	 */
	public boolean ECBPMi_bErrConnect = false;
	/**
	 * Raised when a process-data reply flags an error; the next loop tick reads parameter 82 and
	 * hands its bits to the view.
	 */
	private boolean bECBPMi_ShowErr = false;
	/**
	 * Vacuum value built from bytes 2 and 3 of a reply; for example 0x01 and 0xF4 give 256 * 1 +
	 * 244 = 500. The openView refresh shows it rounded down to tens.
	 */
	public int ECBPMi_ActVac = 0;  // Vacuum value from robot connection

	// Digital I/O schnittstellen
	public final ToolIOController toolIOController;
	/**
	 * Passed to the ToolIOController constructor; setToolIOSettings later switches the output type
	 * for each gripper.
	 */
	private final int CONFIG_NPN = 1;
	private ControllableResourceModel resourceModel;
	private final StandardDigitalOutputModeConfig.OutputMode typeNPN = StandardDigitalOutputModeConfig.OutputMode.SINKING_NPN;
	private final StandardDigitalOutputModeConfig.OutputMode typePNP = StandardDigitalOutputModeConfig.OutputMode.SOURCING_PNP;
	private DataModel model;

  	/**
  	 * Source of robot mode and program run state for getPrgState, and the channel through
  	 * sendScript for the voltage and freedrive scripts.
  	 */
  	getRobotRealtimeData getData = new getRobotRealtimeData();

	// Model Config saves
	private static final String[] Config_ChBx_OverwriteTCP = {"config_OvrwrtTCP_ECBPi", "config_OvrwrtTCP_ECBPMi", "config_OvrwrtTCP_ECBPM",
			"config_OvrwrtTCP_FXCB", "config_OvrwrtTCP_FQE", "config_OvrwrtTCP_RECB", "config_OvrwrtTCP_SCGHSS",
			"config_OvrwrtTCP_SLG", "config_OvrwrtTCP_SBPG", "config_OvrwrtTCP_SGM"};

	/**
	 * Keys for the VSI checkbox; only FQE, SCG-HSS, SLG, SBPG and SGM are mapped to their own
	 * index, and every other selection shares index 0.
	 */
	private static final String[] Config_ChBx_VSIav= {"config_VSI_ECBPi", "config_VSI_ECBPMi", "config_VSI_ECBPM",
			"config_VSI_FXCB", "config_VSI_FQE", "config_VSI_RECB", "config_VSI_SCGHSS",
			"config_VSI_SLG", "config_VSI_SPGB", "config_VSI_SGM"};
	/**
	 * Keys for release blow-off; only RECB (5) and SBPG (8) get their own index, and every other
	 * selection shares index 0.
	 */
	private static final String[] Config_ChBx_RlsBlowOff = {"config_RlsBlow_ECBPi", "config_RlsBlow_ECBPMi", "config_RlsBlow_ECBPM",
			"config_RlsBlow_FXCB", "config_RlsBlow_FQE", "config_RlsBlow_RECB", "config_RlsBlow_SCGHSS",
			"config_RlsBlow_SLG", "config_RlsBlow_SBPG", "config_RlsBlow_SGM"};

	/**
	 * Single keys shared by all gripper types, used for the SBPG turn state, the SCG-HSS pin
	 * states and the two freedrive checkboxes.
	 */
	private static final String Config_ChbxConfig_SPGB_Turn45 = "ChbxConfig_SPGB_Turn45";
	private static final String Mode_SPGB_Turn45_enabled = "enabled_false";
	private static final String Mode_SCGHSS_PinOut = "PIN_OUT_false";
	private static final String Mode_SCGHSS_PinLock = "UNLOCKED";
	private static final String ECBPi_CheckboxFreedriv = "noFreed";
	private static final String ECBPM_CheckboxFreedriv = "noFreedr";

	/**
	 * Keys per gripper for mass, TCP and centre of gravity, in the order of the index chains in
	 * the setters and getters (0 "ECBPi" through 9 "SGM"); a new type needs an entry at the same
	 * position in every array.
	 */
	private static final String[] Param_ConfigMasse = {"config_Mass_ECBPi", "config_Mass_ECBPMi", "config_Mass_ECBPM",
			"config_Mass_FXCB", "config_Mass_FQE", "config_Mass_RECB", "config_Mass_SCGHSS",
			"config_Mass_SLG", "config_Mass_SPGB", "config_Mass_SGM"};
	private static final String[] Param_ConfigTCPx= {"config_TCPx_ECBPi", "config_TCPx_ECBPMi", "config_TCPx_ECBPM",
			"config_TCPx_FXCB", "config_TCPx_FQE", "config_TCPx_RECB", "config_TCPx_SCGHSS",
			"config_TCPx_SLG", "config_TCPx_SPGB", "config_TCPx_SGM"};
	private static final String[] Param_ConfigTCPy = {"config_TCPy_ECBPi", "config_TCPy_ECBPMi", "config_TCPy_ECBPM",
			"config_TCPy_FXCB", "config_TCPy_FQE", "config_TCPy_RECB", "config_TCPy_SCGHSS",
			"config_TCPy_SLG", "config_TCPy_SPGB", "config_TCPy_SGM"};
	private static final String[] Param_ConfigTCPz = {"config_TCPz_ECBPi", "config_TCPz_ECBPMi", "config_TCPz_ECBPM",
			"config_TCPz_FXCB", "config_TCPz_FQE", "config_TCPz_RECB", "config_TCPz_SCGHSS",
			"config_TCPz_SLG", "config_TCPz_SPGB", "config_TCPz_SGM"};
	private static final String[] Param_ConfigTCPrx = {"config_TCPrx_ECBPi", "config_TCPrx_ECBPMi", "config_TCPrx_ECBPM",
			"config_TCPrx_FXCB", "config_TCPrx_FQE", "config_TCPrx_RECB", "config_TCPrx_SCGHSS",
			"config_TCPrx_SLG", "config_TCPrx_SPGB", "config_TCPrx_SGM"};
	private static final String[] Param_ConfigTCPry = {"config_TCPry_ECBPi", "config_TCPry_ECBPMi", "config_TCPry_ECBPM",
			"config_TCPry_FXCB", "config_TCPry_FQE", "config_TCPry_RECB", "config_TCPry_SCGHSS",
			"config_TCPry_SLG", "config_TCPry_SPGB", "config_TCPry_SGM"};
	private static final String[] Param_ConfigTCPrz = {"config_TCPrz_ECBPi", "config_TCPrz_ECBPMi", "config_TCPrz_ECBPM",
			"config_TCPrz_FXCB", "config_TCPrz_FQE", "config_TCPrz_RECB", "config_TCPrz_SCGHSS",
			"config_TCPrz_SLG", "config_TCPrz_SPGB", "config_TCPrz_SGM"};

	private static final String[] Param_ConfigCoGx= {"config_CoGx_ECBPi", "config_CoGx_ECBPMi", "config_CoGx_ECBPM",
			"config_CoGx_FXCB", "config_CoGx_FQE", "config_CoGx_RECB", "config_CoGx_SCGHSS",
			"config_CoGx_SLG", "config_CoGx_SPGB", "config_CoGx_SGM"};
	private static final String[] Param_ConfigCoGy = {"config_CoGy_ECBPi", "config_CoGy_ECBPMi", "config_CoGy_ECBPM",
			"config_CoGy_FXCB", "config_CoGy_FQE", "config_CoGy_RECB", "config_CoGy_SCGHSS",
			"config_CoGy_SLG", "config_CoGy_SPGB", "config_CoGy_SGM"};
	private static final String[] Param_ConfigCoGz = {"config_CoGz_ECBPi", "config_CoGz_ECBPMi", "config_CoGz_ECBPM",
			"config_CoGz_FXCB", "config_CoGz_FQE", "config_CoGz_RECB", "config_CoGz_SCGHSS",
			"config_CoGz_SLG", "config_CoGz_SPGB", "config_CoGz_SGM"};

	/**
	 * Keys for digital output and input indexes per gripper; only the mappings in the suction,
	 * release and part-present methods pick entries other than 0.
	 */
	private static final String[] OUTPUT_KEY_SUCTION = {"output_ECBPi", "output_ECBPMi", "output_ECBPM", "output_FXCB", "output_FQE", "RECB", "output_SCGHSS","output_SLG", "output_SBPG", "output_SGM"};
	private static final String[] OUTPUT_KEY_RELEASE = {"outRls_ECBPi", "outRls_ECBPMi", "outRls_ECBPM", "outRls_FXCB", "outRls_FQE", "outRls_RECB", "outRls_SCGHSS","outRls_SLG", "outRls_SBPG", "outRls_SGM"};
	private static final String OUTPUT_KEY_TURNING = "outTrn_SBPG";
	private static final String OUTPUT_KEY_TURNING_0 = "outTrn_SBPG_0";
	private static final String OUTPUT_KEY_PIN_LOCK = "PinLock_SCGHSS";
	private static final String OUTPUT_KEY_PIN_OUT = "PinOut_SCGHSS";
	private static final String[] OUTPUT_KEY_PARTPRESENT = {"inPartP_ECBPi", "inPartP_ECBPMi", "inPartP_ECBPM", "inPartP_FXCB", "inPartP_FQE", "inPartP_RECB", "inPartP_SCGHSS","inPartP_SLG", "inPartP_SBPG", "inPartP_SGM"};

	/**
	 * Defaults returned when no index is stored, read at the same gripper index as the key arrays:
	 * suction output 0, release output 1, part-present input 1.
	 */
	private static final Integer[] DEFAULT_OUTPUT_SUCTION = {0,0,0,0,0,0,0,0,0,0};
	private static final Integer[] DEFAULT_OUTPUT_RELEASE = {1,1,1,1,1,1,1,1,1,1};
	/**
	 * Default controller output indexes for the SBPG turn outputs and the SCG-HSS pin outputs,
	 * used until the view stores a selection.
	 */
	private static final Integer DEFAULT_OUTPUT_TURN = 3;
	private static final Integer DEFAULT_OUTPUT_TURN_0 = 4;
	private static final Integer DEFAULT_OUTPUT_PIN_LOCK = 3;
	private static final Integer DEFAULT_OUTPUT_PIN_OUT = 4;
	private static final Integer[] DEFAULT_INPUT_PARTPRESENT = {1,1,1,1,1,1,1,1,1,1};

	/**
	 * Factories taken from the user-interface API in the constructor; the getKeyboardInput methods
	 * use them to build keypads with range validators.
	 */
	private final KeyboardInputFactory keyboardInputFactory;
	private final InputValidationFactory validatorFactory;

	/**
	 * Name of the script variable that generateScript assigns to an XML-RPC proxy on port PORT of
	 * the local host.
	 */
	private static final String XMLRPC_VARIABLE = "Schmalz_daemon";
	public static final int PORT = 39991;

	/**
	 * Pose applied to the named TCP; it starts at z = 20 mm with no rotation and is rebuilt from
	 * the stored values by changeTCP.
	 */
	private Pose standardTCPPose;
	TCPContributionModel tcpContributionModel;
	
	
	/**
	 * Set by onStartClick and cleared by onStopClick; error popups in getSet_ProcessData and
	 * getParameter appear only while it is true.
	 */
	private boolean isDaemonEnablingDesired = false;


	
    /**
     * Builds the contribution in a fixed order: the TCP first, then I/O control, then the tool I/O
     * lookups, then the timers and view combo boxes. The 165 ms timer starts here but idles until
     * bRunOpenOnce is set.
     */
    public SInstallationNodeContribution(InstallationAPIProvider apiProvider, DataModel model, SInstallationNodeView view) {
		keyboardInputFactory = apiProvider.getUserInterfaceAPI().getUserInteraction().getKeyboardInputFactory();
		validatorFactory = apiProvider.getUserInterfaceAPI().getUserInteraction().getInputValidationFactory();

		this.model = model;
    	this.view = view;
    	this.apiProvider = apiProvider;
    	
    	tcpContributionModel = apiProvider.getInstallationAPI().getTCPContributionModel();
    	// TCP Vorspannen
    	standardTCPPose = apiProvider.getInstallationAPI().getValueFactoryProvider().getPoseFactory().createPose(0,0,20,0,0,0, Length.Unit.MM, Angle.Unit.RAD);
        // The TCP is added if missing or otherwise overwritten with the z = 20 mm pose, so the
        // stored TCP values do not take effect until changeTCP runs.
        if (tcpContributionModel.getTCP("Schmalz_TCP") == null) {
        	tcpContributionModel.addTCP("Schmalz_TCP", "Schmalz_TCP", standardTCPPose);
        } else {
        	tcpContributionModel.updateTCP("Schmalz_TCP", standardTCPPose);
        }
		//// Digital I/O schnittstellen
        resourceModel = apiProvider.getInstallationAPI().getControllableResourceModel();
        // The controller starts in NPN mode and is registered through requestControl before
        // setToolIOSettings, which does nothing until hasControl reports true.
        toolIOController = new ToolIOController(resourceModel, apiProvider.getSystemAPI().getCapabilityManager(), CONFIG_NPN);
        resourceModel.requestControl(toolIOController);
        // Set the initial mode/type for the IO port and make sure they match the UI
        setToolIOSettings();
		// Each lookup returns null when no I/O has that default name; callers check tool_out0,
		// tool_out1 and tool_in1, but the freedrive branch of the 165 ms loop reads tool_in0
		// without a check.
		tool_out0 = getDigitalIO("tool_out[0]");
		tool_out1 = getDigitalIO("tool_out[1]");
		tool_in0 = getDigitalIO("tool_in[0]");
		tool_in1 = getDigitalIO("tool_in[1]");

        // Starts the 165 ms loop at once; its body still waits for bRunOpenOnce.
        startTimer();

		// Sets the JVM-wide default locale, which governs locale-sensitive formatting such as the
		// String.format call in the view refresh.
		Locale.setDefault(Locale.US);
        System.out.println("Selected Schmalz Gripper: " + getSelectGripper());

		// Every combo box gets the output indexes 0 to 7 from getOutputItems, including the
		// part-present input box.
		view.setIOComboBoxItems_Suction(getOutputItems(), this);
		view.setIOComboBoxItems_Release(getOutputItems(), this);
		view.setIOComboBoxItems_PartPresent(getOutputItems(), this);
		view.setIOComboBoxItems_SpecialFeature(getOutputItems(), this);

		// start timer for connection
		startTimer1s();
		// 5s timer
		startTimer5s();
     }

    /**
     * Removes the named TCP only when bRemove is true and the TCP exists, so a repeated call has
     * no further effect.
     */
    public void removeTCP(boolean bRemove) {
    	
    	if(bRemove)
    	{
            // delete TCP
            if(tcpContributionModel.getTCP("Schmalz_TCP") !=null)
            {
            	tcpContributionModel.removeTCP("Schmalz_TCP");
            }
    	} 
    }
	
    /**
     * Rebuilds the TCP pose from the six strings stored for the current gripper, in millimetres
     * and radians. A stored value that is not a number makes parseDouble throw before the TCP is
     * touched.
     */
    public void changeTCP() {
    	
        // take actual TCP config values
        Double X= Double.parseDouble(getMODEL_ConfigTCPx(false));
        Double Y= Double.parseDouble(getMODEL_ConfigTCPy(false));
        Double Z= Double.parseDouble(getMODEL_ConfigTCPz(false));
        Double RX= Double.parseDouble(getMODEL_ConfigTCPrx(false));
        Double RY= Double.parseDouble(getMODEL_ConfigTCPry(false));
        Double RZ= Double.parseDouble(getMODEL_ConfigTCPrz(false));
		standardTCPPose = apiProvider.getInstallationAPI().getValueFactoryProvider().getPoseFactory().createPose(X,Y,Z,RX,RY,RZ, Length.Unit.MM, Angle.Unit.RAD);
        
        // Adding when missing keeps this method usable after removeTCP has deleted the TCP.
        if (tcpContributionModel.getTCP("Schmalz_TCP") == null) {
        	tcpContributionModel.addTCP("Schmalz_TCP", "Schmalz_TCP", standardTCPPose);
        } else {
        	tcpContributionModel.updateTCP("Schmalz_TCP", standardTCPPose);
        }
    }
    
    /**
     * Refreshes the view for the current gripper and restarts the 200 ms refresh. closeView runs
     * first, so opening the view twice leaves only one refresh timer running.
     */
    public void openView() {
    	view.setIOComboBoxSelection(getSelectGripper());
    	// Set the initial mode/type for the IO port and make sure they match the UI
        setToolIOSettings();
    	view.showHelp(this);
    	view.update(this);

    	//(S) Timer for updating ui
    	// Openview and autostart -> timer active
		closeView();	// the timer of an earlier open stops first
		// The timer thread only schedules work; invokeLater moves every view and field access onto
		// the Swing event thread, where the other timers also run their bodies, so those bodies
		// never overlap one another.
		uiTimerOpenV = new Timer(true);
		uiTimerOpenV.schedule(new TimerTask() {					// starts timer for updating the data
			@Override
			public void run() {
				EventQueue.invokeLater(new Runnable() {
					@Override
					public void run() {
		                if(getSelectGripper().equalsIgnoreCase("ECBPMi Plus"))
		                {
							view.update_ECBPMiPlusConIcon(ECBPMi_bConct,false);
							view.setStatusLabel(ECBPMi_bConct);
			                view.setPbValue(view.pb_VacAct,ECBPMi_ActVac/10*10);   // for precision reason show in 10mbar step
			                // %03d pads to three digits, so a vacuum of 50 shows as "050 mbar" and
			                // 437 shows as "430 mbar" after the rounding above.
			                view.label_vacAct.setText(String.format("%03d", ECBPMi_ActVac/10*10) + " mbar");
			                if(!pauseTimer)
			                {
			                	Daemon_updateUI();
			                }
			                
		                } else
		                {
		                	// For every other gripper the connection icon is refreshed with its
		                	// second argument true, whatever the connection flag holds.
		                	view.update_ECBPMiPlusConIcon(ECBPMi_bConct,true);
		                }
	                	// The part-present icon is refreshed for every gripper type on each 200 ms
	                	// tick.
	                	view.update_PartPresentIcon(isGripperHolding());
					}
				});
			}
		}, 0, 200); //uitimer
    	
    }

    /**
     * Cancelling a timer that is already cancelled has no effect, so repeated calls are harmless;
     * a cancelled timer cannot be rescheduled, which is why openView creates a new one.
     */
    public void closeView() {
    	if(uiTimerOpenV !=null) {
    		uiTimerOpenV.cancel();
    	}
    }

	/**
	 * Chooses the output type and analog input setting for the gripper: RECB gets PNP with
	 * changeAnalogInputType(true), "ECBPMi Plus" gets NPN with false, and every other type gets
	 * NPN with true. Nothing changes while the controller lacks control.
	 */
	public void setToolIOSettings() {
       	if (toolIOController.hasControl()) {
    		if(getSelectGripper().equalsIgnoreCase("RECB"))
        	{
    			toolIOController.changeDO_SignalType(typePNP);
        		toolIOController.changeAnalogInputType(true);
        		// Request control again to get new settings activated.
				resourceModel.requestControl(toolIOController);
        	} else if(getSelectGripper().equalsIgnoreCase("ECBPMi Plus"))
        	{
        		// to do: ??? "Signaleditor" - Type NPN
        		toolIOController.changeDO_SignalType(typeNPN);
        		// set voltage
        		toolIOController.changeAnalogInputType(false);
        		resourceModel.requestControl(toolIOController);
	    	} else
    		{
        		toolIOController.changeDO_SignalType(typeNPN);
        		// set voltage
        		toolIOController.changeAnalogInputType(true);
        		resourceModel.requestControl(toolIOController);
        	}}
    }

    /**
     * Called by the platform to judge whether the installation is complete, and it also has side
     * effects: for "ECBPMi Plus" it marks the program as started and may start the connection, and
     * for other types it opens the view once per latch.
     */
    public boolean isDefined() {        
		// Checks if the configuration is valid.
    	if(getSelectGripper().equalsIgnoreCase("ECBPMi Plus"))
    	{
			// This flag unlocks the 1 s poll, which keeps robot mode, run state and freedrive
			// availability current for this gripper.
			bURStarted = true; //(S) ECBPMi get data only if bURStarted
    		// Connects automatically only when not yet connected, the robot mode is 7 and the
    		// latch is clear; the latch is set first, so the start happens once until getPrgState
    		// re-arms it.
    		if ((!ECBPMi_bConct)&&(bRobotEnabledNormalGreen) && !bNoStartAnymore)
    		{
    			bNoStartAnymore = true;
    			onStartClick();
    			System.out.println("[Schmalz] Connect ECBPMi automatically (defined)");
    		}
    	} 
    	else 
    	{
    		if (!bNoStartAnymore) 
    		{
    			bNoStartAnymore = true;
    			System.out.println("[Schmalz] AutomaticMode: Connect Gripper, once!");
        		// openView also reapplies the tool I/O settings and restarts the 200 ms refresh.
        		openView();  	
    		}
    	}
        // The condition reduces to "not ECBPMi Plus, or connected"; for example, "ECBPMi Plus"
        // with ECBPMi_bConct false returns false, and "FXCB" always returns true.
        if ((!getSelectGripper().equalsIgnoreCase("ECBPMi Plus"))||(getSelectGripper().equalsIgnoreCase("ECBPMi Plus") && ECBPMi_bConct))
        {
			return true;
        }
		else
		{
			return false;
		}
    }


    // Called when "Test" button is clicked in GUI.
    public void testGrip() {
    	// Flags a button press so the 165 ms loop exchanges process data, and clears bURScrRun so
    	// the loop leaves the program path.
    	bBtnPressed = true;
    	System.out.println("    SUCTION");
    	setGripperOutputState(2);
    	bURScrRun = false;
     	
    	// The voltage script is sent only on the first test action after start-up or after
    	// set0Volt.
    	if(!bVoltage24ToolSet) 
    	{
    		set24Volt(); // set Voltage 24V for User Output
    	}
    	if(getSelectGripper().equalsIgnoreCase("ECBPMi Plus"))
        {
        	// For this gripper only the command byte changes here; the 165 ms loop recomputes the
        	// checksum and passes the bytes on through getSet_ProcessData on its next tick.
        	ECBPMi_dataOut[1] = 0x01;
        } else if(getSelectGripper().equalsIgnoreCase("SCG-HSS") || getSelectGripper().equalsIgnoreCase("SLG") || getSelectGripper().equalsIgnoreCase("SBPG"))
		{
			// These grippers use controller outputs chosen in the view; getDigitalIO must find
			// "digital_out[n]" for the stored index n, because its result is used without a null
			// check.
			getDigitalIO("digital_out[" + getOutput_Suction() + "]").setValue(true);
		} else if(getSelectGripper().equalsIgnoreCase("SGM"))
		{
			// SGM drives its suction and release outputs to opposite states.
			getDigitalIO("digital_out[" + getOutput_Suction() + "]").setValue(true);
			getDigitalIO("digital_out[" + getOutput_Release() + "]").setValue(false);
		} else
        {
        	// The remaining types use the two tool outputs: "ECBPM/ ECBPMi", "ECBPi" and "RECB"
        	// get out0 low and out1 high, while other types such as FXCB and FQE get both low.
        	if(tool_out0!=null && tool_out1!=null)
        	{
				if(getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi") || getSelectGripper().equalsIgnoreCase("ECBPi") || getSelectGripper().equalsIgnoreCase("RECB")) 
				{
					tool_out0.setValue(false);
					tool_out1.setValue(true);
				} else 
				{
					tool_out0.setValue(false);
					tool_out1.setValue(false);
				}
        	}
        }
    }
    // Called when "Test" button is clicked in GUI.
    public void testRelease() {
    	// Same flag handling as testGrip, so the 165 ms loop sends the release command on its next
    	// tick.
    	bBtnPressed = true;
    	System.out.println("    RELEASE");
    	bURScrRun = false;
    	setGripperOutputState(3);

    	if(!bVoltage24ToolSet) 
    	{
    		set24Volt(); // set Voltage 24V for User Output
    	}
    	if(getSelectGripper().equalsIgnoreCase("ECBPMi Plus"))
        {
        	// Command byte 2 selects release for the process-data exchange.
        	ECBPMi_dataOut[1] = 0x02;
        } else if(getSelectGripper().equalsIgnoreCase("SCG-HSS") || getSelectGripper().equalsIgnoreCase("SLG"))
		{
			// SCG-HSS and SLG release by switching suction off; they drive no release output.
			getDigitalIO("digital_out[" + getOutput_Suction() + "]").setValue(false);
		} else if(getSelectGripper().equalsIgnoreCase("SBPG"))
		{
			// SBPG with blow-off switches suction off and the release output on; without blow-off
			// it only switches suction off.
			if(getChbxConfig_RlsBlowOff()) 
			{
				getDigitalIO("digital_out[" + getOutput_Suction() + "]").setValue(false);
				getDigitalIO("digital_out[" + getOutput_Release() + "]").setValue(true);
			} else
			{
				getDigitalIO("digital_out[" + getOutput_Suction() + "]").setValue(false);
			}
		} else if(getSelectGripper().equalsIgnoreCase("SGM"))
		{
			getDigitalIO("digital_out[" + getOutput_Suction() + "]").setValue(false);
			getDigitalIO("digital_out[" + getOutput_Release() + "]").setValue(true);
		} else
        {
        	if(tool_out0!=null && tool_out1!=null)
        	{
        		// Tool output patterns for release: "ECBPM/ ECBPMi" and "ECBPi" get out0 high and
        		// out1 low, RECB does the same only with blow-off and otherwise drives both low,
        		// and the other types drive both high.
        		if(getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi") || getSelectGripper().equalsIgnoreCase("ECBPi") || getSelectGripper().equalsIgnoreCase("RECB")) 
        		{
        			if(getSelectGripper().equalsIgnoreCase("RECB")) 
        			{
            			if(getChbxConfig_RlsBlowOff()) 
    					{
            				tool_out0.setValue(true);
    	    				tool_out1.setValue(false);
    					} else
    					{
    						tool_out0.setValue(false);
    	    				tool_out1.setValue(false);
    					}
        				
        			} else 
        			{
        				tool_out0.setValue(true);
        				tool_out1.setValue(false);
        			}
        		} else 
        		{
            		tool_out0.setValue(true);
            		tool_out1.setValue(true);
        		}
	    	}
        }
    }
    public void testOff() {
    	// Unlike grip and release, switching off never sends the 24 V script.
    	bBtnPressed = true;
    	System.out.println("    Off");
    	bURScrRun = false;
    	
    	setGripperOutputState(1);
        if(getSelectGripper().equalsIgnoreCase("ECBPMi Plus"))
        {
        	ECBPMi_dataOut[1] = 0x00;
        } else if(getSelectGripper().equalsIgnoreCase("SCG-HSS") || getSelectGripper().equalsIgnoreCase("SLG") || getSelectGripper().equalsIgnoreCase("SBPG") || getSelectGripper().equalsIgnoreCase("SGM"))
    	{
    		// All four controller-output types switch suction off; only SBPG with blow-off also
    		// clears its release output, so the SGM release output keeps its state.
    		getDigitalIO("digital_out[" + getOutput_Suction() + "]").setValue(false);
    		if(getSelectGripper().equalsIgnoreCase("SBPG")) 
    		{
    			if(getChbxConfig_RlsBlowOff()) 
    			{
    				getDigitalIO("digital_out[" + getOutput_Release() + "]").setValue(false);
    			}
    		}
    	} else 
        {
        	if(tool_out0!=null && tool_out1!=null)
        	{
        		// Tool patterns for off: the three listed types drive both outputs low, and the
        		// other types drive out0 low and out1 high.
        		if(getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")  || getSelectGripper().equalsIgnoreCase("ECBPi") || getSelectGripper().equalsIgnoreCase("RECB")) 
        		{
					tool_out0.setValue(false);
        			tool_out1.setValue(false);
        		} else
        		{
					tool_out0.setValue(false);
        			tool_out1.setValue(true);
        		} 
        	}
        }
    }
    
	/**
	 * Records the turn state first, then drives the turn output high and the turn-to-0 output low;
	 * the indexes default to 3 and 4 when nothing is stored.
	 */
	public void test_SPGB_Turn_45() {
      	setGripperMode_SBPG_Turn45(true);
      	getDigitalIO("digital_out[" + getDigitalOutputSelection_TURN() + "]").setValue(true);
      	getDigitalIO("digital_out[" + getDigitalOutputSelection_TURN_0() + "]").setValue(false);
	}
	/**
	 * Mirror of the 45° turn: the two outputs are swapped, so the two SBPG outputs are never left
	 * high together by these methods.
	 */
	public void test_SPGB_Turn_0() {
      	setGripperMode_SBPG_Turn45(false);
      	getDigitalIO("digital_out[" + getDigitalOutputSelection_TURN() + "]").setValue(false);
  	    getDigitalIO("digital_out[" + getDigitalOutputSelection_TURN_0() + "]").setValue(true);
	}
	
    /**
     * Pin extension uses a single output: high for out, low for in, with the index defaulting to
     * 4.
     */
    public void test_SCGHSS_PinOut() {
      	setGripperMode_SCGHSS_PinOut(true);
      	getDigitalIO("digital_out[" + getOutputSelection_SCGHSS_PinOut() + "]").setValue(true);
	}
	public void test_SCGHSS_PinOut_in() {
      	setGripperMode_SCGHSS_PinOut(false);
      	getDigitalIO("digital_out[" + getOutputSelection_SCGHSS_PinOut() + "]").setValue(false);
	}
	
    /**
     * Pin lock uses its own single output, index 3 by default, high for lock and low for unlock.
     */
    public void test_SCGHSS_PinLock() {
      	setGripperMode_SCGHSS_PinLock(true);
      	getDigitalIO("digital_out[" + getOutputSelection_SCGHSS_PinLock() + "]").setValue(true);
	}
    public void test_SCGHSS_PinUnlock() {
       	setGripperMode_SCGHSS_PinLock(false);
     	getDigitalIO("digital_out[" + getOutputSelection_SCGHSS_PinLock() + "]").setValue(false);
	}

    public void set24Volt() {
    	// Sends a secondary program through getData, and bVoltage24ToolSet records the result so
    	// that testGrip and testRelease can skip the resend.
    	String command = "sec secondaryProgram():\n set_tool_voltage(24)\nend\n";
      	getData.sendScript(command);
    	bVoltage24ToolSet = true;
    }
    public void set0Volt() {
    	String command = "sec secondaryProgram():\n set_tool_voltage(0)\nend\n";
      	getData.sendScript(command);
    	bVoltage24ToolSet = false;
    }
    
	// Set state 1 = Off  2 = Suction  3 = Release
    public void setGripperOutputState(int number) {
    	// The state is kept in the DataModel so that getGripperOutputState and the view read the
    	// last test action; 1 is off, 2 suction and 3 release.
    	model.set(gripperOutputFunctState, number);

    }
	// Get state 1 = Off  2 = Suction  3 = Release
    public int getGripperOutputState() {
    	// The first call also syncs the combo box and sets bRunOpenOnce, which unlocks the 165 ms
    	// loop, so this getter has a one-time side effect. It returns 1 when nothing is stored.
    	if (!bRunOpenOnce)
    	{
	 		view.setIOComboBoxSelection(getSelectGripper());
	 		bRunOpenOnce = true;
    	}
    	return model.get(gripperOutputFunctState,1);
    }

    public boolean isGripperHolding() {
    	// For "ECBPMi Plus" part presence is bit 0 of reply byte 0; any exception while decoding
    	// is logged and reported as not holding.
    	if(getSelectGripper().equalsIgnoreCase("ECBPMi Plus"))
        {
    		try {
    			boolean [] PDIn0= byteArray2BitArray(ECBPMi_dataIn[0]);
    			return PDIn0[0];
    		} catch (Exception e) {
    			e.printStackTrace();
    			return false;
    		}
        } else if((getSelectGripper().equalsIgnoreCase("FQE")) && (getChbxConfig_VSIav())) 
    	{
			// The VSI branches read the configured controller input; since getChbxConfig_VSIav
			// defaults to true, these five types use that input unless the checkbox was cleared.
			// The input index must exist, because the lookup result is used directly.
			return getDigitalIO("digital_in[" + getInput_PartPresentVSI() + "]").getValue();
    	} else if((getSelectGripper().equalsIgnoreCase("SCG-HSS")) && (getChbxConfig_VSIav())) 
    	{
			return getDigitalIO("digital_in[" + getInput_PartPresentVSI() + "]").getValue();
    	} else if((getSelectGripper().equalsIgnoreCase("SLG")) && (getChbxConfig_VSIav())) 
    	{
			return getDigitalIO("digital_in[" + getInput_PartPresentVSI() + "]").getValue();
    	} else if((getSelectGripper().equalsIgnoreCase("SBPG")) && (getChbxConfig_VSIav())) 
    	{
			return getDigitalIO("digital_in[" + getInput_PartPresentVSI() + "]").getValue();
    	} else if((getSelectGripper().equalsIgnoreCase("SGM")) && (getChbxConfig_VSIav())) 
    	{
			return getDigitalIO("digital_in[" + getInput_PartPresentVSI() + "]").getValue();
    	} else
    	{
    		// Every other case reads tool input 1 and returns false when that input was not found.
    		if (tool_in1 != null)
        	{
        		return tool_in1.getValue();
        	}
    	}
    	return false;
    		
    }

    /**
     * bits[i] holds bit i, least significant first; 0x05 sets bits 0 and 2. A negative byte
     * widened to int keeps its low eight bits, so (byte)0x81 sets bits 0 and 7.
     */
    private static boolean [] byteArray2BitArray(int byteIn)
    {
    	boolean[] bits = new boolean[8]; 
    	for(int i=7;i>=0;i--)
    	{
    		bits[i]=(byteIn&(1<<i))!=0;
    	}
    	return bits;
    }

	/**
	 * Scans every digital I/O for an exact default-name match and returns the first one, or null
	 * when none matches or the collection is empty. The test methods call it on each press, so
	 * every press scans again.
	 */
	private DigitalIO getDigitalIO(String defaultName) {
		Collection<DigitalIO> IOcollection = apiProvider.getInstallationAPI().getIOModel().getIOs(DigitalIO.class);
		int IO_count = IOcollection.size();
		if(IO_count>0) 
		{
			Iterator<DigitalIO> IO_itr = IOcollection.iterator();
			DigitalIO thisIO;
			String thisDefaultName;
			while (IO_itr.hasNext())
			{
				thisIO = IO_itr.next();
				thisDefaultName=thisIO.getDefaultName();
				if (thisDefaultName.equals(defaultName)) 
				{
					return thisIO;
				}
			}
		}
		return null;
	}

	public String getSelectGripper() {
		// "ECBPi" is the default when nothing is stored, and unknown strings also fall back to
		// index 0 in the mapping chains, so they share the ECBPi keys.
		return model.get(SELECTED_GRIPPER, "ECBPi");
	}

	public void setSelectedGripper(String gripperNo) {
		model.set(SELECTED_GRIPPER, gripperNo);

	}

    public void ECBPM_onFrdvBtnClk() {
		// Toggles freedrive availability for the 165 ms loop; getPrgState may overwrite the value
		// on its next tick while the device is connected.
		if (this.bFreedrvFctAvailable)
			this.bFreedrvFctAvailable = false;
		else
			this.bFreedrvFctAvailable = true;
	}
    
	// Mass setup Params
	// setup value
	public KeyboardNumberInput<Double> getKeyboardInputMass() {
		// Keypad starting at the stored mass for the current gripper and limited to 0.0 to 4.0; a
		// stored value that is not a number throws here.
		KeyboardNumberInput<Double> keyboard = keyboardInputFactory.createDoubleKeypadInput();
		keyboard.setInitialValue(Double.parseDouble(getMODEL_ConfigMasse(false)));
		keyboard.setErrorValidator(validatorFactory.createDoubleRangeValidator(0.0, 4.0));
		return keyboard;
	}
	// setup TCPx
	public KeyboardNumberInput<Double> getKeyboardInputTCPx() {
		// Position keypads accept 0 to 500, in the millimetres that changeTCP passes to
		// createPose.
		KeyboardNumberInput<Double> keyboard = keyboardInputFactory.createDoubleKeypadInput();
		keyboard.setInitialValue(Double.parseDouble(getMODEL_ConfigTCPx(false)));
		keyboard.setErrorValidator(validatorFactory.createDoubleRangeValidator(0.0, 500.0));
		return keyboard;
	}

	// setup TCPy
	public KeyboardNumberInput<Double> getKeyboardInputTCPy() {
		// Same range and source as the x keypad, read from the y key of the current gripper.
		KeyboardNumberInput<Double> keyboard = keyboardInputFactory.createDoubleKeypadInput();
		keyboard.setInitialValue(Double.parseDouble(getMODEL_ConfigTCPy(false)));
		keyboard.setErrorValidator(validatorFactory.createDoubleRangeValidator(0.0, 500.0));
		return keyboard;
	}

	// setup TCPz
	public KeyboardNumberInput<Double> getKeyboardInputTCPz() {
		// For SGM with nothing stored, the keypad starts at 83.0 through getMODEL_ConfigTCPz.
		KeyboardNumberInput<Double> keyboard = keyboardInputFactory.createDoubleKeypadInput();
		keyboard.setInitialValue(Double.parseDouble(getMODEL_ConfigTCPz(false)));
		keyboard.setErrorValidator(validatorFactory.createDoubleRangeValidator(0.0, 500.0));
		return keyboard;
	}

	// setup TCPrx
	public KeyboardNumberInput<Double> getKeyboardInputTCPRx() {
		// Rotation keypads accept -π to π, matching the radian unit used by changeTCP.
		KeyboardNumberInput<Double> keyboard = keyboardInputFactory.createDoubleKeypadInput();
		keyboard.setInitialValue(Double.parseDouble(getMODEL_ConfigTCPrx(false)));
		keyboard.setErrorValidator(validatorFactory.createDoubleRangeValidator(-Math.PI, Math.PI));
		return keyboard;
	}

	// setup TCPry
	public KeyboardNumberInput<Double> getKeyboardInputTCPRy() {
		KeyboardNumberInput<Double> keyboard = keyboardInputFactory.createDoubleKeypadInput();
		keyboard.setInitialValue(Double.parseDouble(getMODEL_ConfigTCPry(false)));
		keyboard.setErrorValidator(validatorFactory.createDoubleRangeValidator(-Math.PI, Math.PI));
		return keyboard;
	}

	// setup TCPrz
	public KeyboardNumberInput<Double> getKeyboardInputTCPRz() {
		KeyboardNumberInput<Double> keyboard = keyboardInputFactory.createDoubleKeypadInput();
		keyboard.setInitialValue(Double.parseDouble(getMODEL_ConfigTCPrz(false)));
		keyboard.setErrorValidator(validatorFactory.createDoubleRangeValidator(-Math.PI, Math.PI));
		return keyboard;
	}

	// setup CoGx
	public KeyboardNumberInput<Double> getKeyboardInputCoGx() {
		// Centre-of-gravity keypads accept 0 to 500 and start from the CoG key of the current
		// gripper.
		KeyboardNumberInput<Double> keyboard = keyboardInputFactory.createDoubleKeypadInput();
		keyboard.setInitialValue(Double.parseDouble(getMODEL_ConfigCoGx(false)));
		keyboard.setErrorValidator(validatorFactory.createDoubleRangeValidator(0.0, 500.0));
		return keyboard;
	}

	// setup CoGy
	public KeyboardNumberInput<Double> getKeyboardInputCoGy() {
		KeyboardNumberInput<Double> keyboard = keyboardInputFactory.createDoubleKeypadInput();
		keyboard.setInitialValue(Double.parseDouble(getMODEL_ConfigCoGy(false)));
		keyboard.setErrorValidator(validatorFactory.createDoubleRangeValidator(0.0, 500.0));
		return keyboard;
	}

	// setup CoGz
	public KeyboardNumberInput<Double> getKeyboardInputCoGz() {
		KeyboardNumberInput<Double> keyboard = keyboardInputFactory.createDoubleKeypadInput();
		keyboard.setInitialValue(Double.parseDouble(getMODEL_ConfigCoGz(false)));
		keyboard.setErrorValidator(validatorFactory.createDoubleRangeValidator(0.0, 500.0));
		return keyboard;
	}

	// Callbacks to update Config textfields
	// setup value
	public KeyboardInputCallback<Double> getCallbackForInputMasse(JTextField txt) {
		// The mass callback stores the value without calling changeTCP, since the mass is not part
		// of the pose.
		return new KeyboardInputCallback<Double>() {
			// This method is called when the user presses "OK" on the virtual keyboard.
			public void onOk(Double value) {
				view.setCONFIG_txtField(value.toString(),txt);
				setMODEL_ConfigMasse(value.toString());
			}
		};
	}

	// setup TCPx
	public KeyboardInputCallback<Double> getCallbackForInputTCPx(JTextField txt) {
		// Order matters: the value must be stored in the model before changeTCP, because changeTCP
		// reads all six values back from the model.
		return new KeyboardInputCallback<Double>() {
			// This method is called when the user presses "OK" on the virtual keyboard.
			public void onOk(Double value) {
				view.setCONFIG_txtField(value.toString(),txt);
	            setMODEL_ConfigTCPx(value.toString());
				// update TCP
				changeTCP();
			}
		};
	}

	// setup TCPy
	public KeyboardInputCallback<Double> getCallbackForInputTCPy(JTextField txt) {
		// Same store-then-rebuild order as the x callback.
		return new KeyboardInputCallback<Double>() {
			// This method is called when the user presses "OK" on the virtual keyboard.
			public void onOk(Double value) {
				view.setCONFIG_txtField(value.toString(),txt);
				setMODEL_ConfigTCPy(value.toString());
				// update TCP
				changeTCP();
			}
		};
	}

	// setup TCPz
	public KeyboardInputCallback<Double> getCallbackForInputTCPz(JTextField txt) {
		// Same order; the new z value reaches the TCP through the model.
		return new KeyboardInputCallback<Double>() {
			// This method is called when the user presses "OK" on the virtual keyboard.
			public void onOk(Double value) {
				view.setCONFIG_txtField(value.toString(),txt);
				setMODEL_ConfigTCPz(value.toString());
				// update TCP
				changeTCP();
			}
		};
	}

	// setup TCPrx
	public KeyboardInputCallback<Double> getCallbackForInputTCPrx(JTextField txt) {
		// Rotation values arrive already range-checked by the keypad validator.
		return new KeyboardInputCallback<Double>() {
			// This method is called when the user presses "OK" on the virtual keyboard.
			public void onOk(Double value) {
				view.setCONFIG_txtField(value.toString(),txt);
				setMODEL_ConfigTCPrx(value.toString());
				// update TCP
				changeTCP();
			}
		};
	}

	// setup TCPry
	public KeyboardInputCallback<Double> getCallbackForInputTCPry(JTextField txt) {
		// Same store-then-rebuild order for the y rotation.
		return new KeyboardInputCallback<Double>() {
			// This method is called when the user presses "OK" on the virtual keyboard.
			public void onOk(Double value) {
				view.setCONFIG_txtField(value.toString(),txt);
				setMODEL_ConfigTCPry(value.toString());
				// update TCP
				changeTCP();
			}
		};
	}

	// setup TCPrz
	public KeyboardInputCallback<Double> getCallbackForInputTCPrz(JTextField txt) {
		// Same store-then-rebuild order for the z rotation.
		return new KeyboardInputCallback<Double>() {
			// This method is called when the user presses "OK" on the virtual keyboard.
			public void onOk(Double value) {
				view.setCONFIG_txtField(value.toString(),txt);
				setMODEL_ConfigTCPrz(value.toString());
				// update TCP
				changeTCP();
			}
		};
	}

	// setup values to current Grippertyp
	private void setMODEL_ConfigMasse(String str ) {
		// Index chain shared by all per-gripper keys: an unrecognised selection keeps index 0 and
		// so writes the ECBPi key.
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("ECBPi")) {
			gripper=0;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
			gripper=1;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
			gripper=2;
		} else if (getSelectGripper().equalsIgnoreCase("FXCB")) {
			gripper=3;
		} else if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("RECB")) {
			gripper= 5;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
    	model.set(Param_ConfigMasse[gripper], str);
	}
	// get values of current Grippertyp
	public String getMODEL_ConfigMasse(boolean UseFactoryInitValue) {
    	// Factory default for every gripper type's mass.
    	String dummyMass="0.0";
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("ECBPi")) {
			gripper=0;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
			gripper=1;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
			gripper=2;
		} else if (getSelectGripper().equalsIgnoreCase("FXCB")) {
			gripper=3;
		} else if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("RECB")) {
			gripper= 5;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
		// With UseFactoryInitValue the mass getter also writes "0.0" into the model for the
		// current gripper, while the TCP and CoG getters only return their default.
		if (UseFactoryInitValue) {
			setMODEL_ConfigMasse(dummyMass);		// set factory setup masses
			return(dummyMass);
		} else {
    		return(model.get(Param_ConfigMasse[gripper], dummyMass));
		}

    }

	/**
	 * Stored as the text from Double.toString, for example "12.5", which changeTCP parses back.
	 */
	private void setMODEL_ConfigTCPx(String str) {
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("ECBPi")) {
			gripper=0;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
			gripper=1;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
			gripper=2;
		} else if (getSelectGripper().equalsIgnoreCase("FXCB")) {
			gripper=3;
		} else if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("RECB")) {
			gripper= 5;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
		model.set(Param_ConfigTCPx[gripper], str);
	}
	/**
	 * Returns the stored string for the current gripper, or "0.0" when nothing is stored or
	 * UseFactoryInitValue is true.
	 */
	public String getMODEL_ConfigTCPx(boolean UseFactoryInitValue) {
		String dummy="0.0";
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("ECBPi")) {
			gripper=0;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
			gripper=1;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
			gripper=2;
		} else if (getSelectGripper().equalsIgnoreCase("FXCB")) {
			gripper=3;
		} else if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("RECB")) {
			gripper= 5;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
		if (UseFactoryInitValue) {
			return(dummy);
		} else {
    		return(model.get(Param_ConfigTCPx[gripper], dummy));
		}
	}

	private void setMODEL_ConfigTCPy(String str) {
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("ECBPi")) {
			gripper=0;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
			gripper=1;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
			gripper=2;
		} else if (getSelectGripper().equalsIgnoreCase("FXCB")) {
			gripper=3;
		} else if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("RECB")) {
			gripper= 5;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
		model.set(Param_ConfigTCPy[gripper], str);
	}
	/**
	 * Same lookup as the x getter, using the y key array.
	 */
	public String getMODEL_ConfigTCPy(boolean UseFactoryInitValue) {
		String dummy="0.0";
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("ECBPi")) {
			gripper=0;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
			gripper=1;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
			gripper=2;
		} else if (getSelectGripper().equalsIgnoreCase("FXCB")) {
			gripper=3;
		} else if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("RECB")) {
			gripper= 5;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
	if (UseFactoryInitValue) {
			return(dummy);
		} else {
    		return(model.get(Param_ConfigTCPy[gripper], dummy));
		}
	}

	private void setMODEL_ConfigTCPz(String str) {
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("ECBPi")) {
			gripper=0;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
			gripper=1;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
			gripper=2;
		} else if (getSelectGripper().equalsIgnoreCase("FXCB")) {
			gripper=3;
		} else if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("RECB")) {
			gripper= 5;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
		model.set(Param_ConfigTCPz[gripper], str);
	}
	/**
	 * Same lookup, except that SGM's default differs below.
	 */
	public String getMODEL_ConfigTCPz(boolean UseFactoryInitValue) {
		String dummy="0.0";
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("ECBPi")) {
			gripper=0;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
			gripper=1;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
			gripper=2;
		} else if (getSelectGripper().equalsIgnoreCase("FXCB")) {
			gripper=3;
		} else if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("RECB")) {
			gripper= 5;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
			// With nothing stored, or with UseFactoryInitValue, SGM gets "83.0" while every other
			// type gets "0.0".
			dummy="83.0";
		}
	if (UseFactoryInitValue) {
			return(dummy);
		} else {
    		return(model.get(Param_ConfigTCPz[gripper], dummy));
		}
	}

	private void setMODEL_ConfigTCPrx(String str) {
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("ECBPi")) {
			gripper=0;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
			gripper=1;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
			gripper=2;
		} else if (getSelectGripper().equalsIgnoreCase("FXCB")) {
			gripper=3;
		} else if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("RECB")) {
			gripper= 5;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
		model.set(Param_ConfigTCPrx[gripper], str);
	}
	/**
	 * Rotation getters return radians as text; the default "0.0" means no rotation.
	 */
	public String getMODEL_ConfigTCPrx(boolean UseFactoryInitValue) {
		String dummy="0.0";
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("ECBPi")) {
			gripper=0;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
			gripper=1;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
			gripper=2;
		} else if (getSelectGripper().equalsIgnoreCase("FXCB")) {
			gripper=3;
		} else if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("RECB")) {
			gripper= 5;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
	if (UseFactoryInitValue) {
			return(dummy);
		} else {
    		return(model.get(Param_ConfigTCPrx[gripper], dummy));
		}
	}

	private void setMODEL_ConfigTCPry(String str) {
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("ECBPi")) {
			gripper=0;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
			gripper=1;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
			gripper=2;
		} else if (getSelectGripper().equalsIgnoreCase("FXCB")) {
			gripper=3;
		} else if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("RECB")) {
			gripper= 5;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
		model.set(Param_ConfigTCPry[gripper], str);
	}
	public String getMODEL_ConfigTCPry(boolean UseFactoryInitValue) {
		String dummy="0.0";
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("ECBPi")) {
			gripper=0;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
			gripper=1;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
			gripper=2;
		} else if (getSelectGripper().equalsIgnoreCase("FXCB")) {
			gripper=3;
		} else if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("RECB")) {
			gripper= 5;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
	if (UseFactoryInitValue) {
			return(dummy);
		} else {
    		return(model.get(Param_ConfigTCPry[gripper], dummy));
		}
	}

	private void setMODEL_ConfigTCPrz(String str) {
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("ECBPi")) {
			gripper=0;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
			gripper=1;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
			gripper=2;
		} else if (getSelectGripper().equalsIgnoreCase("FXCB")) {
			gripper=3;
		} else if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("RECB")) {
			gripper= 5;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
		model.set(Param_ConfigTCPrz[gripper], str);
	}
	/**
	 * The last of the six values that changeTCP turns into the pose.
	 */
	public String getMODEL_ConfigTCPrz(boolean UseFactoryInitValue) {
		String dummy="0.0";
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("ECBPi")) {
			gripper=0;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
			gripper=1;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
			gripper=2;
		} else if (getSelectGripper().equalsIgnoreCase("FXCB")) {
			gripper=3;
		} else if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("RECB")) {
			gripper= 5;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
	
	if (UseFactoryInitValue) {
			return(dummy);
		} else {
    		return(model.get(Param_ConfigTCPrz[gripper], dummy));
		}
	}

	private void setMODEL_ConfigCoGx(String str) {
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("ECBPi")) {
			gripper=0;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
			gripper=1;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
			gripper=2;
		} else if (getSelectGripper().equalsIgnoreCase("FXCB")) {
			gripper=3;
		} else if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("RECB")) {
			gripper= 5;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
		model.set(Param_ConfigCoGx[gripper], str);
	}
	/**
	 * CoG values are only read and written through these methods; none of them feeds the TCP pose.
	 */
	public String getMODEL_ConfigCoGx(boolean UseFactoryInitValue) {
		String dummy="0.0";
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("ECBPi")) {
			gripper=0;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
			gripper=1;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
			gripper=2;
		} else if (getSelectGripper().equalsIgnoreCase("FXCB")) {
			gripper=3;
		} else if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("RECB")) {
			gripper= 5;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
	if (UseFactoryInitValue) {
			return(dummy);
		} else {
    		return(model.get(Param_ConfigCoGx[gripper], dummy));
		}
	}

	private void setMODEL_ConfigCoGy(String str) {
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("ECBPi")) {
			gripper=0;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
			gripper=1;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
			gripper=2;
		} else if (getSelectGripper().equalsIgnoreCase("FXCB")) {
			gripper=3;
		} else if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("RECB")) {
			gripper= 5;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
		model.set(Param_ConfigCoGy[gripper], str);
	}
	public String getMODEL_ConfigCoGy(boolean UseFactoryInitValue) {
		String dummy="0.0";
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("ECBPi")) {
			gripper=0;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
			gripper=1;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
			gripper=2;
		} else if (getSelectGripper().equalsIgnoreCase("FXCB")) {
			gripper=3;
		} else if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("RECB")) {
			gripper= 5;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
	if (UseFactoryInitValue) {
			return(dummy);
		} else {
    		return(model.get(Param_ConfigCoGy[gripper], dummy));
		}
	}

	private void setMODEL_ConfigCoGz(String str) {
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("ECBPi")) {
			gripper=0;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
			gripper=1;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
			gripper=2;
		} else if (getSelectGripper().equalsIgnoreCase("FXCB")) {
			gripper=3;
		} else if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("RECB")) {
			gripper= 5;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
		model.set(Param_ConfigCoGz[gripper], str);
	}
	public String getMODEL_ConfigCoGz(boolean UseFactoryInitValue) {
		String dummy="0.0";
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("ECBPi")) {
			gripper=0;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
			gripper=1;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
			gripper=2;
		} else if (getSelectGripper().equalsIgnoreCase("FXCB")) {
			gripper=3;
		} else if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("RECB")) {
			gripper= 5;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
	if (UseFactoryInitValue) {
			return(dummy);
		} else {
    		return(model.get(Param_ConfigCoGz[gripper], dummy));
		}
	}

	////
	// TCP
	public void setChBx_OverwriteTCP(Boolean selected) {
		// Checkbox stored separately for each gripper type; the getter reports false until it has
		// been set.
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("ECBPi")) {
			gripper=0;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
			gripper=1;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
			gripper=2;
		} else if (getSelectGripper().equalsIgnoreCase("FXCB")) {
			gripper=3;
		} else if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("RECB")) {
			gripper= 5;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
		model.set(Config_ChBx_OverwriteTCP[gripper], selected);
	}
	public Boolean getChBx_OverwriteTCP() {

		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("ECBPi")) {
			gripper=0;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
			gripper=1;
		} else if (getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
			gripper=2;
		} else if (getSelectGripper().equalsIgnoreCase("FXCB")) {
			gripper=3;
		} else if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("RECB")) {
			gripper= 5;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
		return(model.get(Config_ChBx_OverwriteTCP[gripper], false));
	}

	public void setChbxConfig_SPGB_Turn45(Boolean selected) {
		// A single key for all types, unlike the per-gripper checkboxes.
		model.set(Config_ChbxConfig_SPGB_Turn45, selected);
	}

	public Boolean getChbxConfig_SPGB_Turn45() {
		return(model.get(Config_ChbxConfig_SPGB_Turn45, false));
	}
	
	public void setGripperMode_SBPG_Turn45(Boolean selected) {
		// Records the last turn command, written by the two SBPG test methods.
		model.set(Mode_SPGB_Turn45_enabled, selected);
	}
	
	public Boolean getGripperMode_SBPG_Turn45() {
		return(model.get(Mode_SPGB_Turn45_enabled, false));
	}
	
	public void setGripperMode_SCGHSS_PinOut(Boolean selected) {
		// Written by the pin test methods before they drive the output, so the stored mode follows
		// the last command.
		model.set(Mode_SCGHSS_PinOut, selected);
	}
	
	public Boolean getGripperMode_SCGHSS_PinOut() {
		return(model.get(Mode_SCGHSS_PinOut, false));
	}
	
	public void setGripperMode_SCGHSS_PinLock(Boolean selected) {
		model.set(Mode_SCGHSS_PinLock, selected);
	}

	public Boolean getGripperMode_SCGHSS_PinLock() {
		return(model.get(Mode_SCGHSS_PinLock, false));
	}
	
	public void setECBPiChckBoxFreedrv(Boolean selected) {
		// The two freedrive checkboxes use fixed keys, so they are not split by gripper type.
		model.set(ECBPi_CheckboxFreedriv, selected);
	}
	
	public Boolean getECBPiChckBoxFreedrv() {
		return(model.get(ECBPi_CheckboxFreedriv, false));
	}

	public void setECBPMChckBoxFreedrv(Boolean selected) {
		model.set(ECBPM_CheckboxFreedriv, selected);
	}
	
	public Boolean getECBPMChckBoxFreedrv() {
		return(model.get(ECBPM_CheckboxFreedriv, false));
	}
	
	public void setChbxConfig_VSIav(Boolean selected) {
		// Only the five types with a VSI input get their own key; other selections write index 0.
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
		model.set(Config_ChBx_VSIav[gripper], selected);
	}

	public Boolean getChbxConfig_VSIav() {
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
		// Defaults to true, so the VSI input path in isGripperHolding is active until the checkbox
		// is cleared.
		return (model.get(Config_ChBx_VSIav[gripper], true));
	}
	
	public void setChbxConfig_RlsBlowOff(Boolean selected) {
		// Only RECB and SBPG have their own key; every other type shares index 0.
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("RECB")) {
			gripper= 5;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} 
		
		model.set(Config_ChBx_RlsBlowOff[gripper], selected);
	}

	public Boolean getChbxConfig_RlsBlowOff() {
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("RECB")) {
			gripper= 5;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} 
		// Defaults to false, so release without blow-off is the starting behaviour of testRelease
		// and testOff.
		return (model.get(Config_ChBx_RlsBlowOff[gripper], false));
	}
	
	public void onDigitalOutputSelection_Suction(Integer output) {
		// Selections other than the four controller-output types map to index 0 and write the key
		// "output_ECBPi".
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
		model.set(OUTPUT_KEY_SUCTION[gripper], output);
    }
	
	public void onDigitalOutputSelection_Release(Integer output) {
		// Only SBPG and SGM drive a release output, so only they get their own key.
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
		model.set(OUTPUT_KEY_RELEASE[gripper], output);
    }
	
	public void onDigitalOutputSelection_TURN(Integer output) {
		model.set(OUTPUT_KEY_TURNING, output);
    }
	public Integer getDigitalOutputSelection_TURN() {
		// Returns 3 until the view stores a selection.
		return(model.get(OUTPUT_KEY_TURNING, DEFAULT_OUTPUT_TURN));
    }

	public void onDigitalOutputSelection_TURN_0(Integer output) {
		model.set(OUTPUT_KEY_TURNING_0, output);
    }
	public Integer getDigitalOutputSelection_TURN_0() {
		return(model.get(OUTPUT_KEY_TURNING_0, DEFAULT_OUTPUT_TURN_0));
    }
	
	public void onDigitalOutputSelection_SCGHSS_PinOut(Integer output) {
		model.set(OUTPUT_KEY_PIN_OUT, output);
    }
	public Integer getOutputSelection_SCGHSS_PinOut() {
		return(model.get(OUTPUT_KEY_PIN_OUT, DEFAULT_OUTPUT_PIN_OUT));
    }
	
	public void onDigitalOutputSelection_SCGHSS_PinLock(Integer output) {
		model.set(OUTPUT_KEY_PIN_LOCK, output);
    }
	public Integer getOutputSelection_SCGHSS_PinLock() {
		return(model.get(OUTPUT_KEY_PIN_LOCK, DEFAULT_OUTPUT_PIN_LOCK));
    }

	public void onDigitalInputSelection_PartPresent(Integer output) {
		// The input index for part presence is kept per gripper for the five VSI types.
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
		model.set(OUTPUT_KEY_PARTPRESENT[gripper], output);
    }
	
	public Integer getOutput_Suction() {
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
		// For example, SLG with nothing stored maps to index 7 and returns the default output 0.
		return(model.get(OUTPUT_KEY_SUCTION[gripper], DEFAULT_OUTPUT_SUCTION[gripper]));
	}
	
	public Integer getOutput_Release() {
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
		// Types other than SBPG and SGM read index 0 and default to output 1.
		return(model.get(OUTPUT_KEY_RELEASE[gripper], DEFAULT_OUTPUT_RELEASE[gripper]));
	}
	
	public Integer getInput_PartPresentVSI() {
		int gripper=0;
		if (getSelectGripper().equalsIgnoreCase("FQE")) {
			gripper= 4;
		} else if (getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			gripper= 6;
		} else if (getSelectGripper().equalsIgnoreCase("SLG")) {
			gripper= 7;
		} else if (getSelectGripper().equalsIgnoreCase("SBPG")) {
			gripper= 8;
		} else if (getSelectGripper().equalsIgnoreCase("SGM")) {
			gripper= 9;
		}
		// The part-present input defaults to 1 for every type.
		return(model.get(OUTPUT_KEY_PARTPRESENT[gripper], DEFAULT_INPUT_PARTPRESENT[gripper]));
	}

	public Integer[] getOutputItems() {
        // Eight Integer items, 0 to 7, used by all the I/O combo boxes.
        Integer[] items = new Integer[8];
        for (int i = 0; i < items.length; i++) {
            items[i] = i;
        }
        return items;
    }



    // Called when "Start" button is clicked in GUI.
    public void onStartClick() {
    	// Only enables error popups; no connection attempt starts here.
    	isDaemonEnablingDesired = true;
    }
    
    // Called when "Stop" button is clicked in GUI.
    public void onStopClick() {
    	// Clears the connection and error flags and disables popups; the 165 ms loop calls this
    	// when ECBPMi_bErrConnect is set.
    	ECBPMi_bConct = false;
    	ECBPMi_bErr = false;
    	isDaemonEnablingDesired = false;
    }
    
    private void Daemon_updateUI() {   
	}

	/**
	 * Sends a program that enters freedrive mode and then sleeps in an endless loop, so the mode
	 * lasts until stopFreedrive sends end_freedrive_mode(). The flag is set after sending.
	 */
	void startFreedrive()
	{
		String command = "def Freedrive():\n freedrive_mode()\n  while(True):\n    sleep(1)\n  end\nend\n";
		//finish execution by command end_freedrive_mode()
		getData.sendScript(command);

		System.out.println("[Schmalz] Freedrive is started ");

		isFreedrvEnabledCurrently = true;
	}

	private void stopFreedrive()
	{
		// The flag is cleared before the script is sent, so the loop will not send a second stop
		// on the next tick.
		isFreedrvEnabledCurrently = false;

		String command = "end_freedrive_mode()\n";
		getData.sendScript(command);
		System.out.println("[Schmalz] Freedrive is stopped ");
	}

	/**
	 * Refreshes robot data, then derives freedrive availability, program-run and robot-mode flags,
	 * and finally records this tick's values for the next comparison.
	 */
	private void getPrgState() {
		getData.readNow();
		if (ECBPMi_bConct)
		{
			try { // is FreedrvInputBtn (S4) pressed on ECBPMi
				// A released freedrive input on the device clears the refusal, so freedrive can be
				// offered again on a later tick.
				if(!(byteArray2BitArray(ECBPMi_dataIn[4])[0]))
				{
					bRobotDenyFreedrv = false;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (ECBPMi_bConct)
		{
			// Freedrive is refused when a program run ends while freedrive is active, or whenever
			// the mode is not 7; for example, a run state of 2 last tick, 1 now and freedrive on
			// refuses it and refreshes the icon.
			if (((oldPrgrRunState==2)&&(getData.getPrgrRunState()!=2)&&(isFreedrvEnabledCurrently))
					||(getData.getRobotMode()!=7))
			{
				bFreedrvFctAvailable = false;
				view.update_FreedriveIcon(this, getSelectGripper());
				bRobotDenyFreedrv=true;
			}
			else {
				bFreedrvFctAvailable = true;
			}
		}
		else {
			bFreedrvFctAvailable = false;
		}

		// A run state below 2 ends the program path of the 165 ms loop, so button-driven process
		// data resumes.
		if (getData.getPrgrRunState() < 2) {
			bURScrRun = false;
		}

		if (getData.getRobotMode() == 7) {
			bRobotEnabledNormalGreen = true;

		} else {
			bRobotEnabledNormalGreen = false;
			// Leaving mode 7 drops the connection flag, so isDefined will try to connect again
			// after the mode returns to 7.
			ECBPMi_bConct = false;
		}

		if (getData.getRobotMode() == 7) {
			// Only the change into mode 7 re-arms the latch; staying in mode 7 leaves it as it
			// was.
			if (oldRobotState!=7){
				bNoStartAnymore = false;
			}
		}

		// These assignments must stay last, since the checks above compare against last tick's
		// values.
		oldRobotState=getData.getRobotMode();
		oldPrgrRunState=getData.getPrgrRunState();
	}
	public void startTimer1s() {
		// First run after 5 s and then every 1 s; it polls only when the view reports major
		// version 5, "ECBPMi Plus" is selected and isDefined has set bURStarted.
		uiTimer1s = new Timer(true);
		this.uiTimer1s.schedule(new TimerTask() {
            @Override
            public void run() {
                EventQueue.invokeLater(new Runnable() {
                    @Override
                    public void run() {
						if((view.polyscopeVersionMajor==5)) {
							if (getSelectGripper().equalsIgnoreCase("ECBPMi Plus") && bURStarted) {
								getPrgState();
							}
						}
					}
                });
            }
        }, 5000, 1000); //uitimer
	}
	
	public void startTimer5s() {
		uiTimer5s = new Timer(true);
		this.uiTimer5s.schedule(new TimerTask() {
            @Override
            public void run() {
                EventQueue.invokeLater(new Runnable() {
                    @Override
                    public void run() {
					}
                });
            }
        }, 10000, 4500); //uitimer
	}

// uitimer, start GUI update
    private void startTimer() {
		// Main loop every 165 ms from construction; it handles freedrive first and then the
		// process-data bytes and parameter requests for the selected gripper.
		uiTimer = new Timer(true);
        this.uiTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                EventQueue.invokeLater(new Runnable() {
                    @Override
                    public void run() {
						
						// Nothing runs before the first getGripperOutputState call, which
						// guarantees the view has been set up.
						if (bRunOpenOnce)
						{
							if(bFreedrvFctAvailable)
							{
								// Debug mode forces a connection so the loop can run without a
								// device.
								if(ECBPMi_bDebug==true)
								{
									ECBPMi_bConct = true;
									ECBPMi_bErr = false;
								}
		                       	
		                		// statuses depend on Freedrive (S4 on ECBPi Met) and Suction ON
								if((getSelectGripper().equalsIgnoreCase("ECBPMi Plus"))&&(ECBPMi_bConct)&&(!ECBPMi_bErr))
								{
									// The device's freedrive input starts freedrive on a rising
									// edge and stops it on a falling edge; the
									// isFreedrvEnabledCurrently checks keep each script to one
									// send per edge.
									try { // is FreedrvInputBtn (S4) pressed on ECBPMi
		                				if((byteArray2BitArray(ECBPMi_dataIn[4])[0])&&(!isFreedrvEnabledCurrently))
										{
											startFreedrive();
		                					System.out.println("[Schmalz]\tECBPMi: Start enabling: Freedrive Mode");
										}
										else if((!(byteArray2BitArray(ECBPMi_dataIn[4])[0]))&&(isFreedrvEnabledCurrently))
										{
											stopFreedrive();
		                					System.out.println("[Schmalz]   ECBPMi: Freedrive Mode stopped by HandOff");
				                         	ECBPMi_dataOut[4] = (byte)0x00;
										}

		                 				// While freedrive is inactive byte 4 is cleared and the
		                 				// checksum recomputed, so a stale LED flag is not sent.
		                 				if (!isFreedrvEnabledCurrently)
		                				{
		                					ECBPMi_dataOut[4] = (byte)0x00;
											ECBPMi_dataOut[5] = (byte)((ECBPMi_dataOut[0] + ECBPMi_dataOut[1]+ECBPMi_dataOut[2]+ECBPMi_dataOut[3]+ECBPMi_dataOut[4]) & 0x7F);
		                				}
		                			}
		                			catch(Exception e) {
		                				e.printStackTrace();
		                			}

									if((isFreedrvEnabledCurrently)&&(oldPrgrRunState==2))
									{
                    					System.out.println("[Schmalz]\tECBPMi: FreedriveOn, Switch blue LEDs on");
										ECBPMi_dataOut[4] = (byte)0x01;
									}
	
								}
	                    		else 
								{
									// Other grippers take freedrive from tool input 0, but only
									// start when the view's freedrive button is enabled; the stop
									// on input "0" ignores that button.
									if((view.bBtnFreedrive_enabled) && (tool_in0.getValueStr().contentEquals("1"))&&(!isFreedrvEnabledCurrently))
		                     		{
		                     			startFreedrive();
		                     		}
		                      		else if((tool_in0.getValueStr().contentEquals("0")&&(isFreedrvEnabledCurrently)))
									{
										stopFreedrive();
									}
	                    		}
	                    	}
	                    	else {
	                    		// With freedrive unavailable any running freedrive is stopped, and
	                    		// byte 4 tells the device whether the robot refuses it.
	                    		if (isFreedrvEnabledCurrently) {
									stopFreedrive();
		                      		System.out.println("[Schmalz]Freedrive Mode: Disable because Freedrv-Checkbox is OFF");
		                   		}
	                    		// report to ECBPMi whether the robot denies freedrive
	                    		if (bRobotDenyFreedrv) {
	                    			// The checksum is recomputed after each change to byte 4 so
	                    			// byte 5 always matches bytes 0 to 4.
	                    			ECBPMi_dataOut[4] = (byte)0x04;
	                    			ECBPMi_dataOut[5] = (byte)((ECBPMi_dataOut[0] + ECBPMi_dataOut[1]+ECBPMi_dataOut[2]+ECBPMi_dataOut[3]+ECBPMi_dataOut[4]) & 0x7F);
	                    		} else {
	                    			ECBPMi_dataOut[4] = (byte)0x00;
	                    			ECBPMi_dataOut[5] = (byte)((ECBPMi_dataOut[0] + ECBPMi_dataOut[1]+ECBPMi_dataOut[2]+ECBPMi_dataOut[3]+ECBPMi_dataOut[4]) & 0x7F);
	                    		}
	                    	}
	                    	if (getSelectGripper().equalsIgnoreCase("ECBPMi Plus"))
		                    {
								// Byte updates and requests only happen while connected without
								// error; otherwise the data stays as last set.
								if((ECBPMi_bConct) && (!ECBPMi_bErr)  )
								{
									// update process data: H1, H2 and checksum
									ECBPMi_dataOut[2] = (byte)SliderGetH1();
									// Slider values are cast to bytes, so a value of 200 becomes
									// -56; the 0x7F mask still keeps byte 5 between 0 and 127.
									ECBPMi_dataOut[3] = (byte)SliderGetH2();
									// Worked checksum: with byte 0 at 0x10 and bytes 1 to 4 at 1,
									// 60, 40 and 0, the sum is 117 and byte 5 is 117; a sum of 200
									// gives 200 & 0x7F = 72. Bytes of 0x80 or more count as
									// negative.
									ECBPMi_dataOut[5] = (byte)((ECBPMi_dataOut[0] + ECBPMi_dataOut[1]+ECBPMi_dataOut[2]+ECBPMi_dataOut[3]+ECBPMi_dataOut[4]) & 0x7F);

									if(bURScrRun)
									{
										// During a program run the button flag and freedrive
										// availability are cleared, and only the vacuum read
										// request bytes are prepared.
										bBtnPressed = false;
										bFreedrvFctAvailable = false;
										// request parameter 0x28 (vacuum)
										ECBPMi_ParamRead_Name[1] = (byte)0x00;
										ECBPMi_ParamRead_Name[2] = (byte)0x28;
										ECBPMi_ParamRead_Name[3] = (byte)0x00;
										ECBPMi_ParamRead_Name[4] = (byte)0x06;
										// The read checksum covers bytes 0 to 3 only, unlike the
										// process-data checksum, which includes byte 4.
										ECBPMi_ParamRead_Name[5] = (byte)((ECBPMi_ParamRead_Name[0] + ECBPMi_ParamRead_Name[1]+ECBPMi_ParamRead_Name[2]+ECBPMi_ParamRead_Name[3]) & 0x7F);
									}
									else
									{
										// Outside a program run, process data is exchanged only
										// after a test button has been pressed.
										if((bBtnPressed))
										{
											getSet_ProcessData();
										} 
										
										if(bOpenView_ECBPMi_Serv)
										{
											// read operating time (0xA8)
											ECBPMi_ParamRead_Name[1] = (byte)0x00;
											ECBPMi_ParamRead_Name[2] = (byte)0xA8;
											ECBPMi_ParamRead_Name[3] = (byte)0x00;
											ECBPMi_ParamRead_Name[4] = (byte)0x04;
											ECBPMi_ParamRead_Name[5] = (byte)((ECBPMi_ParamRead_Name[0] + ECBPMi_ParamRead_Name[1]+ECBPMi_ParamRead_Name[2]+ECBPMi_ParamRead_Name[3]) & 0x7F);
											// Each request overwrites ECBPMi_ParamRead_Name, so
											// getParameter must run before the next request is
											// built.
											getParameter();
											// read cycle counter (0x8C)
											ECBPMi_ParamRead_Name[1] = (byte)0x00;
											ECBPMi_ParamRead_Name[2] = (byte)0x8C;
											ECBPMi_ParamRead_Name[3] = (byte)0x00;
											ECBPMi_ParamRead_Name[4] = (byte)0x04;
											ECBPMi_ParamRead_Name[5] = (byte)((ECBPMi_ParamRead_Name[0] + ECBPMi_ParamRead_Name[1]+ECBPMi_ParamRead_Name[2]+ECBPMi_ParamRead_Name[3]) & 0x7F);
											getParameter();
											// Cleared after both reads so the service data is
											// fetched once per request, then handed to the view.
											bOpenView_ECBPMi_Serv = false;
											view.updateECBPMi_Serv(Device_cyclCnt, Device_OpT, Device_ProdID);
										}
										
										//show Error Info
										if(bECBPMi_ShowErr)
										{
											ECBPMi_ParamRead_Name[1] = (byte)0x00;
											ECBPMi_ParamRead_Name[2] = (byte)0x82;
											ECBPMi_ParamRead_Name[3] = (byte)0x00;
											ECBPMi_ParamRead_Name[4] = (byte)0x02;
											ECBPMi_ParamRead_Name[5] = (byte)((ECBPMi_ParamRead_Name[0] + ECBPMi_ParamRead_Name[1]+ECBPMi_ParamRead_Name[2]+ECBPMi_ParamRead_Name[3]) & 0x7F);
											// Reads the error parameter once; getParameter passes
											// its bits to the view.
											getParameter();
											bECBPMi_ShowErr = false;
										}
										
										//Reset factory
										if(bECBPMi_RstFact)
										{
											// Cleared first so a failing write is not retried on
											// every tick.
											bECBPMi_RstFact = false;
											ECBPMi_ParamWrt_Name[1] = (byte)0x00;
											ECBPMi_ParamWrt_Name[2] = (byte)0x02;
											ECBPMi_ParamWrt_Name[3] = (byte)0x00;
											ECBPMi_ParamWrt_Name[4] = (byte)0x01;
											
											// A fresh zeroed array means the checksum loop below
											// adds only the first data byte.
											ECBPMi_ParamWrt_Data = new byte[30];
											ECBPMi_ParamWrt_Data[0] = (byte)0x82;		// 130 = Reset Fabrikeinstellung
											// calculate checksum
											int ChecksumData = 0;
											for (byte aByte : ECBPMi_ParamWrt_Data)
											{
												ChecksumData += aByte;
											}
											// Worked checksum: name bytes B0, 00, 02, 00, 01 count
											// as -80 + 0 + 2 + 0 + 1 and data byte 0x82 counts as
											// -126; the total -203 masked with 0x7F gives 0x35,
											// i.e. 53.
											ECBPMi_ParamWrt_Name[5] = (byte)((ECBPMi_ParamWrt_Name[0] + ECBPMi_ParamWrt_Name[1]+ECBPMi_ParamWrt_Name[2]+ECBPMi_ParamWrt_Name[3]+ECBPMi_ParamWrt_Name[4] + ChecksumData) & 0x7F);
											// The write result goes straight to the view's popup.
											bECBPMi_WrtDone = writeParameter();
											view.ECBPMi_ShowPopUpWrtDown(bECBPMi_WrtDone);
										}
									}
								
									// check error
									if(ECBPMi_bErrConnect)
									{
										// A connection error stops the session at once within this
										// tick.
										onStopClick();
						    		} 
									// Losing tool I/O control marks the device as disconnected.
									if (!toolIOController.hasControl()) {
										ECBPMi_bConct = false;
									}
								}
		                		
								if(ECBPMi_bDebug==true)
								{
									ECBPMi_bConct = true;
									ECBPMi_bErr = false;
									ECBPMi_bErrConnect = false;
									Device_SerNo = "999000101";
									Device_ArtNo = "10.03.01.00500";
								}
								// The view gets the connection state, device numbers and
								// robot-mode flag on every tick while this gripper is selected.
								view.updateConnection(ECBPMi_bConct,Device_ArtNo,Device_SerNo,bRobotEnabledNormalGreen);
								if ( (ECBPMi_bErrConnect))
								{
									onStopClick();
								}
		                	} 
	                    	else
	                    	{
 								// Any other selection clears all connection and error flags, so
 								// switching back starts from a clean state.
 								ECBPMi_bErr = false;	
								ECBPMi_bConct = false;
								ECBPMi_bErrConnect = false;
	                    	}
						}
	                }
	            });
	        }
	    }, 0, 165); //uitimer

    }
    


	/**
	 * Returns the script variable name that generateScript assigns.
	 */
	public String getXMLRPCVariable() {
		return XMLRPC_VARIABLE;
	}

	/**
	 * Start-up sequence run by generateScript: on a matching device id it reads article number,
	 * serial number and product ID, then marks the connection up; an "error" reply or any
	 * exception marks it failed.
	 */
	private void startUpRequestECBPMi() {
		String DeviceID = "";
	
		try {
			// no device query available: DeviceID stays null and the catch marks the connection as failed
			DeviceID = null;
			if (bDebug) 
				System.out.println("[Schmalz]  StartUpProcess ECBPMi: DeviceID: " +DeviceID);

			// The three reads run in this order because each one rewrites the shared request array
			// before calling getParameter.
			if (DeviceID.equals("0187e0")) {
				//step1: ArtikelNummer
    			ECBPMi_ParamRead_Name[1] = (byte)0x00;
    			ECBPMi_ParamRead_Name[2] = (byte)0xFA;
    			ECBPMi_ParamRead_Name[3] = (byte)0x00;
    			ECBPMi_ParamRead_Name[4] = (byte)0x0E;
    			ECBPMi_ParamRead_Name[5] = (byte)((ECBPMi_ParamRead_Name[0] + ECBPMi_ParamRead_Name[1]+ECBPMi_ParamRead_Name[2]+ECBPMi_ParamRead_Name[3]) & 0x7F);
    			getParameter();
    			// serial number
    			ECBPMi_ParamRead_Name[1] = (byte)0x00;
    			ECBPMi_ParamRead_Name[2] = (byte)0x15;
    			ECBPMi_ParamRead_Name[3] = (byte)0x00;
    			ECBPMi_ParamRead_Name[4] = (byte)0x09;
    			ECBPMi_ParamRead_Name[5] = (byte)((ECBPMi_ParamRead_Name[0] + ECBPMi_ParamRead_Name[1]+ECBPMi_ParamRead_Name[2]+ECBPMi_ParamRead_Name[3]) & 0x7F);
    			getParameter();

    			// product ID
    			ECBPMi_ParamRead_Name[1] = (byte)0x00;
    			ECBPMi_ParamRead_Name[2] = (byte)0xF0;
    			ECBPMi_ParamRead_Name[3] = (byte)0x00;
    			ECBPMi_ParamRead_Name[4] = (byte)0x14;
    			ECBPMi_ParamRead_Name[5] = (byte)((ECBPMi_ParamRead_Name[0] + ECBPMi_ParamRead_Name[1]+ECBPMi_ParamRead_Name[2]+ECBPMi_ParamRead_Name[3]) & 0x7F);
    			getParameter();

    			ECBPMi_bConct = true;
    			ECBPMi_bErr = false;
    			ECBPMi_bErrConnect = false;

			} else if (DeviceID.equalsIgnoreCase("error") ) {
				// The timeout message is printed only on the first failure, while ECBPMi_bErr is
				// still false.
				ECBPMi_bErrConnect = true;
				if (!ECBPMi_bErr) {
    				System.err.println("[Schmalz]  StartUpRequest(): TimeOut or wrong device name");
    				ECBPMi_bErr = true;
    			}
			}
		} catch(Exception e) {
			// Any exception, including a missing id, marks the device as not connected.
			ECBPMi_bErrConnect = true;
			ECBPMi_bErr = true;
    		System.err.println("[Schmalz]  Error in startUpRequestECBPMi(): ECBPMi is not connected. Check connection and settings.");
		}

	}

    /**
     * Handles one process-data exchange: known error replies reset the input bytes and raise error
     * flags once, and a data reply is decoded into error bits and the vacuum value.
     */
    public void getSet_ProcessData() {
		String sDataIn =" ";

		// Hex text of the six outgoing bytes, two upper-case characters per byte.
		String sDataOut = toHexString(ECBPMi_dataOut);
		sDataIn = null;
 		// A missing reply or "error" counts as a timeout; the popup appears once and only while
 		// isDaemonEnablingDesired is set.
 		if (sDataIn == null || sDataIn.equalsIgnoreCase("error"))   
			{
	    		System.err.println("[Schmalz]  getSet_ProcessData(): TimeOut (CollisionRS485 or Read).");
	    		if (!ECBPMi_bErr) {
	    			ECBPMi_bErr = true;
					if(isDaemonEnablingDesired)
						view.ECBPMi_ShowErrorPopUp("ProcessData Read <<error>> connection TimeOutReadWait");
	    		}	
				// Zeroed input bytes read as part not present and vacuum 0.
				ECBPMi_dataIn = new byte[6];
			}
			else if (sDataIn.equalsIgnoreCase("x80"))
			{
	    		System.err.println("[Schmalz]Error in getSet_ProcessData(): "+sDataIn);
	    		if (!ECBPMi_bErr) {
	    			ECBPMi_bErr = true;
					if(isDaemonEnablingDesired)
						view.ECBPMi_ShowErrorPopUp("ProcessData: Read request not successfully "+sDataIn);
					ECBPMi_bConct = false;
					ECBPMi_bErrConnect = true;
	    		}
    			ECBPMi_dataIn = new byte[6];
			}
			else if (sDataIn.equalsIgnoreCase("None"))
			{
	    		System.err.println("[Schmalz]Error in getSet_ProcessData() DataRead: "+sDataIn);
	    		if (!ECBPMi_bErr) {
	    			System.err.println("[Schmalz]Error in getSet_ProcessData(): DataRead: " + sDataIn + ". Please restart ECBPMi." );
	    			ECBPMi_bErr = true;
					if(!bURScrRun)
					{
						view.ECBPMi_ShowErrorPopUp("Schmalz ECBPMi Plus is not connected. Please check connection.");
					};
					ECBPMi_bConct = false;
					ECBPMi_bErrConnect = true;
    			}
    			ECBPMi_dataIn = new byte[6];
			}
			else  // get process data: packet number,  GPin0,  GPin1,  Vac-Hi,  Vac-Low,  Ch
			{ 
				try {
    				// parseHexBinary throws on odd-length or non-hex text, which the catch turns
    				// into zeroed input.
    				ECBPMi_dataIn= toByteArray(sDataIn);
    				///Check bit errors
    				boolean [] PDIn0 = byteArray2BitArray(ECBPMi_dataIn[0]);
    				// Both bits 6 and 7 set means a device error; the next loop tick then reads
    				// parameter 82.
    				if ((PDIn0[6])&&(PDIn0[7]))
					{
						bECBPMi_ShowErr = true;
						System.out.println("[Schmalz] ECBPMi detected an error");
    				} else
					{
						boolean[] errorBitParam0x82 = new boolean [8];
						// With no error flagged, eight false bits clear the error display.
						view.ECBPMi_ShowError(errorBitParam0x82, false);
    				}
    				// Masking with 0xff stops a negative byte from reducing the value; 0x01 and
    				// 0xF4 give 500.
    				ECBPMi_ActVac = 256*(ECBPMi_dataIn[2]&0xff) + (ECBPMi_dataIn[3]&0xff);
				}
				catch (Exception e) 
				{
    	    		ECBPMi_dataIn = new byte[6];
		    		System.err.println("[Schmalz]Error in getSet_ProcessData() DataRead 'else'. Please restart ECBPMi." );
				}
			}
	// Debug mode overrides the error flags after every exchange.
	if (ECBPMi_bDebug) {   // for debugging
		ECBPMi_bConct = true;
		ECBPMi_bErr = false;
		ECBPMi_bErrConnect = false;
    } 
}
	
	/**
	 * Builds the write frame as hex text: the first five name bytes, then 2 * byte 4 characters of
	 * data, then the checksum byte. For the factory reset this gives "B000020001", then "82", then
	 * "35".
	 */
	public boolean writeParameter() {
		Boolean bWrtParameterDone = false;
		String sDataOut = "";
		String dummy = "";
		
		dummy = toHexString(ECBPMi_ParamWrt_Name);
		//reduce sData to 5 bytes
		sDataOut = dummy.substring(0,10);
		//take only checksum: last byte
		String sChecksumme = dummy.substring(10,12);
		
		String DummyData = toHexString(ECBPMi_ParamWrt_Data);
		// Name byte 4 limits the data length; substring throws if it asks for more than 30 bytes.
		DummyData = DummyData.substring(0,2*ECBPMi_ParamWrt_Name[4]);
		
		sDataOut = sDataOut + DummyData + sChecksumme;
	    
		bWrtParameterDone = false;	// no device query available: nothing is written

		// The request is copied into ECBPMi_ParamWrt_NameOld whatever the result.
		System.arraycopy(ECBPMi_ParamWrt_Name, 0, ECBPMi_ParamWrt_NameOld, 0, ECBPMi_ParamWrt_Name.length);
	
    	System.out.println("[Schmalz] \twriteParameter Wrt: " + sDataOut + " Done?: " + bWrtParameterDone);

		return bWrtParameterDone;
	}

	/**
	 * Sends the current read request and routes the reply by parameter number into device fields,
	 * the vacuum value or the error display; a failed read raises error flags once and returns
	 * early.
	 */
	public void getParameter() {
		String sDataIn="";
		// Reset before each read so an older reply never remains in ECBPMi_ParamRead_Data.
		ECBPMi_ParamRead_Data = new byte[30];
		String sDataOut = toHexString(ECBPMi_ParamRead_Name);
		try {	sDataIn = null;	// no device query available: a read without an answer fails
				if (sDataIn == null) throw new Exception("no answer"); }
		catch (Exception e)
		{
		    if (!ECBPMi_bErr) {
		    	ECBPMi_bErr = true;
				System.err.println("[Schmalz]Error in getParameter() DataRead: "+sDataIn);
				if(isDaemonEnablingDesired)
				{
					view.ECBPMi_ShowErrorPopUp("getParameter():  DataRead failed. Please restart robot");
				}
				ECBPMi_bErrConnect = true;
		    }
		    return;
		}

		// Hex characters 4 and 5 are request byte 2, the parameter number; for byte 0x28 this
		// gives "28".
		String sParamRead =""+sDataOut.charAt(4)+sDataOut.charAt(5);
		
		System.out.println("[Schmalz] \tgetParameter  Wrt: " + sDataOut + " Read: " + sDataIn);
		// "error", "x80" and "None" replies set error flags once; only "x80" also sets
		// ECBPMi_bErrConnect here.
		if (sDataIn.equalsIgnoreCase("error"))
		{
		    if (!ECBPMi_bErr) 
			{
		    	ECBPMi_bErr = true;
		    	System.err.println("[Schmalz] ECBPMi Plus TimeOut. CollisionRS485 or Read");
				if(isDaemonEnablingDesired)
					view.ECBPMi_ShowErrorPopUp("ECBPMi Plus TimeOut. Please restart robot.");
		    }
		} 
		else if (sDataIn.equalsIgnoreCase("x80"))
		{
		   	if (!ECBPMi_bErr) 
			{
		   		System.err.println("[Schmalz] Error in getParameter(): "+sDataIn);
				ECBPMi_bErrConnect = true;
		   		ECBPMi_bErr = true;
				if(isDaemonEnablingDesired)
					view.ECBPMi_ShowErrorPopUp("getParameter(): Read request not successfully "+sDataIn+". Please disconnect and reconnect device");
		   	}
		}
		else if (sDataIn.equalsIgnoreCase("None"))
		{
		    if (!ECBPMi_bErr) 
			{
		       	System.err.println("[Schmalz]Error in getParameter() DataRead: "+sDataIn);
		       	ECBPMi_bErr = true;
				if(isDaemonEnablingDesired)
					view.ECBPMi_ShowErrorPopUp("getParameter(): No data. Please restart robot.");
		    }
		}
		else {
				// Parameter 28 replies are decoded like process data, so bytes 2 and 3 give the
				// vacuum.
				if(sParamRead.equalsIgnoreCase("28"))
				{

					try {
	    				ECBPMi_dataIn = toByteArray(sDataIn);
	    				ECBPMi_ActVac = 256*(ECBPMi_dataIn[2]&0xff) + (ECBPMi_dataIn[3]&0xff);
					}
					catch (Exception e) {
						ECBPMi_dataIn = new byte[6];
					}
					}
				else if(sParamRead.equalsIgnoreCase("FA"))
				{
					// Article and serial numbers are taken as the raw reply bytes decoded as UTF-8
					// text.
					Device_ArtNo =new String(toByteArray(sDataIn), StandardCharsets.UTF_8);
				} 
				else if(sParamRead.equalsIgnoreCase("15"))
				{
					Device_SerNo =new String(toByteArray(sDataIn), StandardCharsets.UTF_8);
				} 
				else if(sParamRead.equalsIgnoreCase("F0"))
				{
					System.out.println("   ");
				// The 20 reply bytes split into 11 feature bytes, a 2-byte vendor id, a 3-byte
				// device id and a 4-byte serial, concatenated as decimal text.
				byte[] byProdID_Uniq = new byte[20];
				byProdID_Uniq = toByteArray(sDataIn);
				
				byte[] bySerialNr = new byte[4];
				byte[] byDeviceID = new byte[3];
				byte[] byVendorID = new byte[2];
				byte[] byFeatureListe = new byte[11];

				byFeatureListe = Arrays.copyOfRange(byProdID_Uniq, 0, 11);
				byVendorID = Arrays.copyOfRange(byProdID_Uniq, 11, 13);
				byDeviceID = Arrays.copyOfRange(byProdID_Uniq, 13, 16);
				bySerialNr = Arrays.copyOfRange(byProdID_Uniq, 16, 20);
				Device_ProdID = "";
				for (int i = 0; i < 11; i++) {										
					Device_ProdID = Device_ProdID + Byte.toString(byFeatureListe[i]);
				}
				// Vendor bytes 0x01 and 0x2C give hex "012C", i.e. 300, appended as "0300" after
				// the feature digits.
				int iVendorID = Integer.valueOf(toHexString(byVendorID),16);
				Device_ProdID = Device_ProdID + '0'+Integer.toString(iVendorID);
				
				int iDeviceID = Integer.valueOf(toHexString(byDeviceID),16);
				// The serial is parsed as a long, since four bytes above 0x7FFFFFFF do not fit in
				// an int.
				long iSerialNo = Long.parseLong(toHexString(bySerialNr),16);
				Device_ProdID = Device_ProdID + iDeviceID+iSerialNo;
				
				System.out.println("[Schmalz]   Device_ProdID:  " + Device_ProdID);		
				}
				else if(sParamRead.equalsIgnoreCase("A8"))
				{
					// The first four reply bytes are read big-endian; 00 00 01 00 gives 256. Fewer
					// than four bytes throws.
					int value = fromByteArray(toByteArray(sDataIn));
					Device_OpT = String.valueOf(value);
				} 
				else if(sParamRead.equalsIgnoreCase("8C"))
				{
					int value = fromByteArray(toByteArray(sDataIn));
					Device_cyclCnt = String.valueOf(value);
				} 
				else if(sParamRead.equalsIgnoreCase("82"))
				{
					byte[]  Bufferbyt  = toByteArray(sDataIn);
	    			// Error bits come from reply byte 1 and are shown with the second argument
	    			// true.
	    			boolean[] errorBitParam0x82 = byteArray2BitArray(Bufferbyt[1]);
    				view.ECBPMi_ShowError(errorBitParam0x82, true);
    				System.out.println("[Schmalz] Error Info from ECBPMi: " + sDataIn);
				}
				else 
				{
				// Replies to any other parameter are kept raw in ECBPMi_ParamRead_Data.
				ECBPMi_ParamRead_Data = toByteArray(sDataIn);
				System.out.println("[Schmalz]  ECBPMi_ParamRead(Data): " + toHexString(ECBPMi_ParamRead_Data));
			}
		};
		if (ECBPMi_bDebug) {   // for debugging
			ECBPMi_bConct = true;
			ECBPMi_bErr = false;
			ECBPMi_bErrConnect = false;
    	}
	}

	// get set specifications for Devices
	
	// Slider set and get Position H1
	public void SliderSetH1(int H1) {
	    // H1 is clamped to at least 16 and must stay more than 6 above H2; otherwise it is set to
	    // H2 + 6 and both H1 sliders are moved to match.
	    if (H1 < 16) {
	    	H1=16;
	    }
	    // Example with H2 at 40: H1 = 30 fails 30 > 46 and is stored as 46; H1 = 10 is first
	    // raised to 16 and then also becomes 46.
	    if (H1 > (SliderGetH2()+6)) {
	    	    model.set(SLIDER_H1_value, H1);
    	} else {
    		view.setSliderValue(view.sliderH1, SliderGetH2()+6);
    		view.setSliderValue(view.sliderH1_manualMode, SliderGetH2()+6);
    	    model.set(SLIDER_H1_value, SliderGetH2()+6);
    	}
	}
	public int SliderGetH1() {
		return model.get(SLIDER_H1_value, 60);
	}
	
	// Slider set and get Position H2
	public void SliderSetH2(int H2) {
	   // H2 is clamped to at least 10 and must stay more than 6 below H1; otherwise it is set to
	   // H1 - 6.
	   if (H2 < 10) {
		   H2=10;
	   }
	   // Example with H1 at 60: H2 = 58 fails 58 < 54 and is stored as 54; H2 = 5 becomes 10 and
	   // is stored.
	   if (H2 < (SliderGetH1()-6)) {
		    model.set(SLIDER_H2_value, H2);
    	} else {
    		view.setSliderValue(view.sliderH2, SliderGetH1()-6);
    		model.set(SLIDER_H2_value, SliderGetH1()-6);
    	}
	}
	
	
	public int SliderGetH2() {
		return model.get(SLIDER_H2_value, 40);
	}
	
  	public static String toHexString(byte[] array) {
  		// Two upper-case hex characters per byte, so six bytes give twelve characters.
  		return DatatypeConverter.printHexBinary(array);
  	}
    
    int fromByteArray(byte[] bytes) {
    	// Reads a big-endian int from the first four bytes; extra bytes are ignored.
    	return ByteBuffer.wrap(bytes).getInt();
	}
	long LongfromByteArray(byte[] bytes) {
		return ByteBuffer.wrap(bytes).getLong();
    }

    public static byte[] toByteArray(String s) {
    	// Inverse of toHexString; throws IllegalArgumentException on odd-length or non-hex input.
    	return DatatypeConverter.parseHexBinary(s);
    }

	/// script generation code
    // stop freedrive at program end
    public void generateScript(ScriptWriter writer) {
		// Called by the platform when the program script is generated; for "ECBPMi Plus" it runs
		// the start-up reads first and adds a popup line to the script when the device is not
		// connected.
		if((getSelectGripper().equalsIgnoreCase("ECBPMi Plus"))) {
			startUpRequestECBPMi();
 			
 			if (!ECBPMi_bConct) {
 				writer.appendLine("popup(\"ECBPMi Plus is not connected. Please check details in Installation/Schmalz Gripper\",\"Schmalz ECBPMi Plus\",False, True, True)");
 				}
 	    		} 

		    // reset gripper state
		    setGripperOutputState(1);
		    // Program start switches the 165 ms loop to the program path and disables freedrive
		    // until getPrgState allows it again.
		    bURScrRun = true;
		    bFreedrvFctAvailable = false;
			view.update_FreedriveIcon(this, getSelectGripper());
			// The script variable becomes an XML-RPC proxy on the local host at PORT, under the
			// name returned by getXMLRPCVariable.
			writer.assign(XMLRPC_VARIABLE, "rpc_factory(\"xmlrpc\", \"http://127.0.0.1:" + PORT + "/RPC2\")");
    }
}
