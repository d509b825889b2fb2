/*
 * Builds and refreshes the Swing editor for one gripper program node: a column of function radio
 * buttons with their setting rows, a product picture, warning panels and a manual-mode area with
 * test buttons, vacuum sliders and a part-present indicator. buildUI creates every component once
 * and wires listeners that write through the ContributionProvider into the node contribution and
 * its installation. update then re-reads that state and decides which radios, rows, warnings and
 * picture are shown for the selected gripper type. Visibility is reset to a base state first and
 * then re-enabled per gripper, so each refresh starts from the same point. Widths and gaps depend
 * on the platform major version passed to the constructor.
 */
package com.ValteFen.SGrip2.impl;

import com.ur.urcap.api.contribution.ContributionProvider;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeView;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardNumberInput;

import java.awt.BorderLayout;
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
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import static java.awt.Component.LEFT_ALIGNMENT;

public class SProgramNodeView implements SwingProgramNodeView<SProgramNodeContribution> {

    /**
     * Supplies the font sizes and spacings used by the title labels and the spacing helpers.
     */
    private final Style style;
    // PUSH BUTTON ICON
    private final ImageIcon imgSuctionOff = new ImageIcon(getClass().getResource("/img/Button_suction-inaktiv_120x50.png"));
    /**
     * Each manual-mode toggle button swaps between a pair of these icons according to the
     * installation state read in the updateAct/updateBtn methods; for example, the suction button
     * shows its active icon only while the output state equals 2.
     */
    private final ImageIcon imgSuctionOn = new ImageIcon(getClass().getResource("/img/Button_suction-aktiv_120x50.png"));
    private final ImageIcon imgReleaseOff = new ImageIcon(getClass().getResource("/img/Button_release-inaktiv_120x50.png"));
    private final ImageIcon imgReleaseOn = new ImageIcon(getClass().getResource("/img/Button_release_aktiv_120x50.png"));
    private final ImageIcon imgTurn0 = new ImageIcon(getClass().getResource("/img/swivel_inaktiv_120x50.png"));
    private final ImageIcon imgTurn45 = new ImageIcon(getClass().getResource("/img/swivel_aktiv_120x50.png"));

    private final ImageIcon imgPinOut_activ = new ImageIcon(getClass().getResource("/img/extend_aktiv_120x50.png"));
    private final ImageIcon imgPinOut_inactiv = new ImageIcon(getClass().getResource("/img/extend_inaktiv_120x50.png"));
    private final ImageIcon imgPinLocked = new ImageIcon(getClass().getResource("/img/fix_aktiv_120x50.png"));
    private final ImageIcon imgPinUnlocked = new ImageIcon(getClass().getResource("/img/fix_inaktiv_120x50.png"));

    // Init RadioButton
    private JRadioButton radioSuction = new JRadioButton("SUCTION");
    /**
     * Action commands are set in createRadioButton. Its listener maps each radio to a node number
     * stored in the contribution, and updateRadioContents maps the stored number back to the
     * selected radio.
     */
    private JRadioButton radioRelease = new JRadioButton("RELEASE");
    private JRadioButton radioPartPresent = new JRadioButton("PART PRESENT");
    private JRadioButton radioMagneticGripper = new JRadioButton("CHECK MAGNET ON");
    private JRadioButton radioTurning = new JRadioButton("SWIVEL");
    private JRadioButton radioPinLock = new JRadioButton("FIX PINS");
    private JRadioButton radioPinOUT = new JRadioButton("EXTEND PINS");
    
    /**
     * Shared between the content builders, which attach the keyboard listeners, and
     * update_contentSUC_REL, which copies the stored times into them on every refresh.
     */
    private JTextField txtReleaseTimeOut = new JTextField();
    private JTextField txtPinOutTimeOut = new JTextField();

    /**
     * Starts selected. The listener in contentSUCTION stores its state in the contribution and
     * shows or hides the timeout label and field along with it.
     */
    private JCheckBox checkWaitForH2 = new JCheckBox();
    private JCheckBox chbxTurning = new JCheckBox();
    /**
     * Caption beside the swivel checkbox; the checkbox listener sets the same text in both states.
     */
    private JLabel TurningText = new JLabel("Swivelling gripper head (45°)");

    /**
     * Passed into contentSUCTION together with its label, and hidden whenever the wait checkbox is
     * cleared.
     */
    private JTextField txtSuctionTimeOut = new JTextField();
    private JLabel lblSuctionTimeOut = new JLabel("Timeout [s]: ");

    /**
     * Manual test buttons. Their listeners call the installation's test methods and then refresh
     * their icons from the state the installation reports.
     */
    public JButton btnSuction = new JButton();
    public JButton btnRelease = new JButton();

    public JButton btnSBPG_Turn = new JButton();
    public JButton btnSCGHSS_PinOUT = new JButton();
    public JButton btnSCGHSS_PinLock = new JButton();

    /**
     * Default major version; the constructor always overwrites it. Spacer and text-field widths
     * branch on whether it is at least 5.
     */
    private int polyscopeVersionMajor=5;

    /**
     * The control warning and the unavailable-function warning; showHelp and updateRadioContents
     * toggle their visibility.
     */
    JPanel help = new JPanel(new FlowLayout(FlowLayout.LEFT));
    JPanel helpFunc = new JPanel(new FlowLayout(FlowLayout.LEFT));

    /**
     * Emptied and refilled with the picture of the selected gripper on every update call.
     */
    private JPanel panelProdImage = new JPanel();
    // ManualMode
    public JPanel jPanel_ManualMode = new JPanel(new FlowLayout(FlowLayout.LEFT));

    private JLabel jLSensorFunction_Magnet = new JLabel("MagnetON");
    private JLabel jLSensorFunction_PartPresent = new JLabel("Part Present");

    /**
     * Manual-mode rows switched on and off per gripper type by updateManualMode. The swivel and
     * pin boxes also serve as the containers returned for their buttons.
     */
    private Box ManualMode_Vac = Box.createHorizontalBox();
    private Box ManualMode_messageH2 = Box.createHorizontalBox();
    private Box ManualMode_SBPG_Turn = Box.createHorizontalBox();
    private Box ManualMode_SCGHSS_Pins = Box.createHorizontalBox();

    private JLabel ManualMode_VacInformTitle = new JLabel("Vacuum Information: ");

    /**
     * The range 5 to 60 is set in createManualMode. The names assigned there select the branch
     * taken in the shared change listener of createSlider.
     */
    public JSlider sliderH1_manualMode = new JSlider();
    public JSlider sliderH2 = new JSlider();

    /**
     * Actual-value display; createProgressBarVacAct sets its range to 0 to 600, and its value is
     * set through setPbValue or the public field.
     */
    public JProgressBar pb_VacActPrg = new JProgressBar(SwingConstants.HORIZONTAL);
    public JLabel label_vacAct = new JLabel(" 0 mbar");

    /**
     * Two labels placed side by side in one box; update_PartPresentIcon shows exactly one of them.
     */
    private JLabel jBtnPartPresentICON;
    private JLabel jBtnPartPresentICON_Present;

    //Connection Error Panel
    public JPanel jPnl_ECBMPi_ConnectionErr = new JPanel(new FlowLayout(FlowLayout.LEFT));

    //Manual Mode Vacuum
    private Box boxManualMode = Box.createVerticalBox();
    //Program Node
    private Box boPrg_SuctionWithPartPresent = Box.createHorizontalBox();
    /**
     * These setting boxes start as empty placeholders and are replaced in buildUI before
     * createRadioButton places them in the radio column.
     */
    private Box boPrg_SuctionWoPartPresent = Box.createHorizontalBox();
    /**
     * Captions for the wait checkbox. contentSUCTION and updateRadioContents switch to the magnet
     * wording for the magnet gripper type and use the part-present wording otherwise.
     */
    private static String sWaitForPartPresent = "Wait for Part Present: ";
    private static String sWaitForMagnet = "Wait for MagnetOn:     ";
    private JLabel labelWaitFor= new JLabel(sWaitForPartPresent);
    private Box boPrg_ECBPi_Release = Box.createHorizontalBox();
    private Box boPrg_ECBPi_PartPresent = Box.createHorizontalBox();
    private Box boPrg_MagneticGripper = Box.createHorizontalBox();
    private Box boPrg_SBPG_Turning= Box.createHorizontalBox();
    private Box boPrg_SCGHSS_PinsOut= Box.createHorizontalBox();
    private Box boPrg_SCGHSS_PinsLock= Box.createHorizontalBox();

    //HELP TEXT
    private static final String HELP_E_SERIES = " ";
    private static final String HELP_CB3 = " ";

    /**
     * Stores the style and the platform major version; no components are built until buildUI.
     */
    public SProgramNodeView(Style style, int versionPoly) {
        this.style = style;
        polyscopeVersionMajor=versionPoly;

    }

    /**
     * Lays out the node panel from top to bottom: title with logo, the two warning panels, the
     * connection error panel, the radio column with the product picture, and the manual-mode
     * panel. The connection error and manual-mode panels start hidden, and update decides their
     * final visibility. The order of the assignments below matters.
     */
    @Override
    public void buildUI(JPanel panel, final ContributionProvider<SProgramNodeContribution> provider) {
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.setAlignmentX(Component.LEFT_ALIGNMENT);
        panel.getBackground();

        //Set Logo

        panel.add(createLogo());
        panel.add(createHelpBox());
        panel.add(createHelpBoxFunc());
        // connection status
        panel.add(contentConnectionError());
        jPnl_ECBMPi_ConnectionErr.setVisible(false);

        // Contents
        boPrg_SuctionWithPartPresent = contentSUCTION(checkWaitForH2, txtSuctionTimeOut, lblSuctionTimeOut, provider, "ECBPi_ECBPM_FXCB");
        // The setting boxes are assigned here, before createRadioButton runs, because that method
        // adds the current field values to the radio column. If they were built later, the column
        // would hold the empty placeholders while updateRadioContents toggled boxes that never
        // appear on screen. The literal passed to contentSUCTION above matches its condition, so
        // the wait checkbox and timeout rows are always built.
        boPrg_SuctionWoPartPresent = contentSUCTIONwoPartPresent();
        boPrg_ECBPi_Release = contentRELEASE(provider);
        boPrg_ECBPi_PartPresent = contentPARTPRESENT(provider,"PartPresent");
        // One builder produces both description boxes; the typeSensor argument only selects which
        // HTML text the label carries.
        boPrg_MagneticGripper= contentPARTPRESENT(provider,"MagnetSensor");
        boPrg_SCGHSS_PinsOut = contentPinsOut(provider);
        boPrg_SBPG_Turning = contentTurning(provider);
        boPrg_SCGHSS_PinsLock = contentPinsLock(provider);

        // Select your functionality
        panel.add(createBoxRadioBtnAndImage(createRadioButton(provider)));
        // Test Manual Mode Vacuum; INFO: Bottons and SensorDisplay
        panel.add(createManualMode(provider));
        // Hidden until update, where updateManualMode makes it visible.
        jPanel_ManualMode.setVisible(false);

        panel.add(createVerticalSpacing(10));

    }


    /**
     * Builds the control warning once into the shared help panel; showHelp later decides whether
     * it is visible.
     */
    private JPanel createHelpBox() { //Call by Suc, Release; Part present
        Box box = Box.createHorizontalBox();
        box.setAlignmentX(LEFT_ALIGNMENT);
        box.add(new JLabel(new ImageIcon(getClass().getResource("/logo/warning_icon_small.png"))));
        box.add(createHorizontalSpacing());
        box.add(new JLabel("<html><font color='red'>Please assign control to this URCap</font></html>"));
        help.add(box);
        // Appends a help label whose text depends on whether the major version is at least 5.
        help.add(new JLabel((polyscopeVersionMajor >= 5) ? HELP_E_SERIES : HELP_CB3));  //Version Poly

        return help;
    }

    /**
     * Builds the unavailable-function warning, hidden by default. updateRadioContents shows it
     * when the chosen function does not fit the selected gripper or its configuration.
     */
    private JPanel createHelpBoxFunc() { //Call by Suc, Release; Part present or by false MAGNET ACTIVATED
        Box box = Box.createHorizontalBox();
        box.setAlignmentX(LEFT_ALIGNMENT);
        box.add(new JLabel(new ImageIcon(getClass().getResource("/logo/warning_icon_small.png"))));
        box.add(createHorizontalSpacing());
        box.add(new JLabel("<html><font color='red'>Selected functionality is not available. Check gripper settings. </font></html>"));
        helpFunc.add(box);
        helpFunc.setVisible(false);
        return helpFunc;
    }

    /**
     * For the six gripper types listed, the warning is shown exactly when the installation's tool
     * I/O controller reports no control. For any other type it stays hidden.
     */
    public void showHelp(SProgramNodeContribution contribution){
        if ( contribution.getInstallation().getSelectGripper().equalsIgnoreCase("ECBPi")
                || contribution.getInstallation().getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")
                || contribution.getInstallation().getSelectGripper().equalsIgnoreCase("ECBPMi Plus")
                || contribution.getInstallation().getSelectGripper().equalsIgnoreCase("FXCB")
                || contribution.getInstallation().getSelectGripper().equalsIgnoreCase("FQE")
                || contribution.getInstallation().getSelectGripper().equalsIgnoreCase("RECB")
        ) {
            help.setVisible( ! contribution.getInstallation().toolIOController.hasControl());
        } else {
            help.setVisible(false);
        }

    }

    /**
     * Places the radio column on the left and the product picture panel on the right, with glue
     * between them that absorbs the spare width.
     */
    private JPanel createBoxRadioBtnAndImage(Box RadioBtnGroup) {
        JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        Box boxx = Box.createHorizontalBox();
        boxx.setAlignmentX(LEFT_ALIGNMENT);

        // Selction of radio buttons
        boxx.add(RadioBtnGroup);
        // dummy glue
        boxx.add(Box.createHorizontalGlue());

        // Image of gripper
        boxx.add(panelProdImage, BorderLayout.EAST);


        p1.add(boxx);

        return p1;
    }

    /**
     * Builds the function radio column, with each setting box directly beneath its radio. All
     * seven radios share one ButtonGroup, so selecting one deselects the others. Suction starts
     * selected, which matches node number 1 in updateRadioContents.
     */
    private Box createRadioButton(final ContributionProvider<SProgramNodeContribution> provider) {
        Box box = Box.createVerticalBox();
        box.setAlignmentX(LEFT_ALIGNMENT);

        radioSuction.setFont(radioSuction.getFont().deriveFont(Font.BOLD));
        radioSuction.setActionCommand("SUCTION");
        radioSuction.setSelected(true);

        radioRelease.setFont(radioRelease.getFont().deriveFont(Font.BOLD));
        radioRelease.setActionCommand("RELEASE");

        radioPartPresent.setActionCommand("PART PRESENT");
        radioPartPresent.setFont(radioPartPresent.getFont().deriveFont(Font.BOLD));

        radioMagneticGripper.setActionCommand("MAGNET ACTIVATED");
        radioMagneticGripper.setFont(radioPartPresent.getFont().deriveFont(Font.BOLD));

        radioPinOUT.setFont(radioPinOUT.getFont().deriveFont(Font.BOLD));
        radioPinOUT.setActionCommand("EXTEND PINS");

        radioPinLock.setFont(radioPinLock.getFont().deriveFont(Font.BOLD));
        radioPinLock.setActionCommand("FIX PINS");

        radioTurning.setFont(radioTurning.getFont().deriveFont(Font.BOLD));
        radioTurning.setActionCommand("SWIVEL");


        // set all radio button in one group to allow only select one button
        ButtonGroup group = new ButtonGroup();
        group.add(radioSuction);
        group.add(radioRelease);
        group.add(radioPartPresent);
        group.add(radioMagneticGripper);
        group.add(radioPinOUT);
        group.add(radioPinLock);
        group.add(radioTurning);

        // Maps the clicked radio to a node number stored in the contribution (suction 1, release
        // 2, part present 3, pins out 5, pin lock 6, swivel 7, magnet check 8). It then refreshes
        // the setting boxes so that only the row for that number remains visible.
        ActionListener radioListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JRadioButton radio = null;
                if (e.getSource() instanceof JRadioButton) {
                    radio = (JRadioButton) e.getSource();
                }
                if (radio.equals(radioSuction)) {
                    provider.get().setNodeNumber(1);
                } else if (radio.equals(radioRelease)) {
                    provider.get().setNodeNumber(2);
                } else if (radio.equals(radioPartPresent)) {
                    provider.get().setNodeNumber(3);
                } else if(radio.equals(radioMagneticGripper)) {
                    provider.get().setNodeNumber(8);
                } else if (radio.equals(radioPinOUT)) {
                    provider.get().setNodeNumber(5);
                } else if (radio.equals(radioPinLock)) {
                    provider.get().setNodeNumber(6);
                } else if (radio.equals(radioTurning)) {
                    provider.get().setNodeNumber(7);
                }
                updateRadioContents(provider.get());
            }
        };
        radioSuction.addActionListener(radioListener);
        radioRelease.addActionListener(radioListener);
        radioPartPresent.addActionListener(radioListener);
        radioMagneticGripper.addActionListener(radioListener);
        radioPinLock.addActionListener(radioListener);
        radioPinOUT.addActionListener(radioListener);
        radioTurning.addActionListener(radioListener);

        // The release radio is wrapped in a row with a fixed spacer whose width depends on the
        // platform version.
        Box boxHorReleaseDummy =  Box.createHorizontalBox();
        boxHorReleaseDummy.setAlignmentX(LEFT_ALIGNMENT);
        boxHorReleaseDummy.add(radioRelease);

        if (polyscopeVersionMajor >= 5) {
            boxHorReleaseDummy.add(createSpacerhor(282)); // Poly 5: 282
        } else {
            boxHorReleaseDummy.add(createSpacerhor(208));
        }

        // add vertical
        box.add(radioSuction);
        // The order here sets the visual order: each radio is followed by the box that
        // updateRadioContents reveals for it, and both suction boxes follow the suction radio.
        box.add(boPrg_SuctionWithPartPresent);
        box.add(boPrg_SuctionWoPartPresent);
        box.add(boxHorReleaseDummy);
        box.add(boPrg_ECBPi_Release);
        box.add(radioPartPresent);
        box.add(boPrg_ECBPi_PartPresent);
        box.add(radioMagneticGripper);
        box.add(boPrg_MagneticGripper);
        box.add(radioPinOUT);
        box.add(boPrg_SCGHSS_PinsOut);
        box.add(radioPinLock);
        box.add(boPrg_SCGHSS_PinsLock);
        box.add(radioTurning);
        box.add(boPrg_SBPG_Turning);

        return box;
    }

    /**
     * Builds the title row with a version-dependent spacer and a logo. If the image cannot be
     * read, the stack trace is printed and the row keeps only the title and the spacer.
     */
    private JPanel createLogo() {
        JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT));

        Box boxx = Box.createHorizontalBox();
        boxx.setAlignmentX(LEFT_ALIGNMENT);
        JLabel label = new JLabel("Select your functionality:");
        label.setFont(label.getFont().deriveFont(Font.BOLD, style.getSmallHeaderFontSize()));
        boxx.add(label);

        if (polyscopeVersionMajor >= 5) {
            boxx.add(createSpacerhor(300));
        } else {
            boxx.add(createSpacerhor(200));
        }

        try {
            BufferedImage myPicture = ImageIO.read(getClass().getResource("/logo/SCHMALZ_Logo_blue_RGB_120x50.png"));
            JLabel picLabel = new JLabel(new ImageIcon(myPicture));
            boxx.add(picLabel);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // add vertical and horizontal box for design

        p1.add(boxx);
        return p1;
    }

    /**
     * Returns an indented row holding an empty vertical box. It is shown in place of the suction
     * settings when the gripper has no VSIav configuration set.
     */
    private Box contentSUCTIONwoPartPresent() {
        Box inputBox = Box.createVerticalBox();
        inputBox.setAlignmentX(LEFT_ALIGNMENT);


        Box all = Box.createHorizontalBox();
        all.setAlignmentX(LEFT_ALIGNMENT);
        all.add(createHorizontalSpacing());
        all.add(createHorizontalSpacing());
        all.add(createHorizontalSpacing());
        all.add(inputBox);
        return all;
    }

    /**
     * Builds the suction settings: a wait checkbox row and a timeout row, indented by three
     * spacings. The rows are built only when GripperSel matches one of the three accepted values;
     * otherwise the returned row holds just the indent and an empty box. The controls passed in
     * are the shared fields, so update_contentSUC_REL and this listener act on the same objects.
     */
    private Box contentSUCTION(final JCheckBox checkWaitForH2, final JTextField txtSuctionTimeOut, final JLabel lblSuctionTimeOut, final ContributionProvider<SProgramNodeContribution> provider, String GripperSel) {
        Box inputBox = Box.createVerticalBox();
        inputBox.setAlignmentX(LEFT_ALIGNMENT);

        // Initial state before any contribution values are loaded; update_contentSUC_REL
        // overwrites it.
        checkWaitForH2.setSelected(true);

        if (GripperSel.equalsIgnoreCase("ECBPMi Plus") || GripperSel.equalsIgnoreCase("ECBPi_ECBPM_FXCB") || GripperSel.equalsIgnoreCase("SGM") ) {
        Box box1Hor = Box.createHorizontalBox();
        box1Hor.setAlignmentX(LEFT_ALIGNMENT);

        // The caption depends on the gripper string. updateRadioContents sets it again on
        // refreshes for node 1.
        if (GripperSel.equalsIgnoreCase("SGM") ) {
            labelWaitFor.setText(sWaitForMagnet);
        } else {
            labelWaitFor.setText(sWaitForPartPresent);
        }

        box1Hor.add(labelWaitFor);

        checkWaitForH2.setFocusable(false);
        // Stores the checkbox state, reloads the stored timeout into the field, and ties the
        // visibility of the timeout label and field to the checkbox, so clearing it hides the
        // timeout controls.
        checkWaitForH2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                provider.get().setChBxWaitForH2(checkWaitForH2.isSelected());
                txtSuctionTimeOut.setText(provider.get().getTime_WaitForH2());
                txtSuctionTimeOut.setVisible(checkWaitForH2.isSelected());
                lblSuctionTimeOut.setVisible(checkWaitForH2.isSelected());
            }
        });
        box1Hor.add(createHorizontalSpacing());
        box1Hor.add(createHorizontalSpacing());
        box1Hor.add(checkWaitForH2);


        Box box2Hor = Box.createHorizontalBox();
        box2Hor.setAlignmentX(LEFT_ALIGNMENT);
        box2Hor.add(lblSuctionTimeOut);

        txtSuctionTimeOut.setHorizontalAlignment(SwingConstants.CENTER);
        // Not focusable, so the value is entered through the number keyboard opened on mouse press
        // rather than typed into the field.
        txtSuctionTimeOut.setFocusable(false);
        if (polyscopeVersionMajor>=5)
        {
            txtSuctionTimeOut.setPreferredSize(new Dimension(50, 30));
        } else {
            txtSuctionTimeOut.setPreferredSize(new Dimension(32, 30)); // 30
        }
        txtSuctionTimeOut.setMaximumSize(txtSuctionTimeOut.getPreferredSize());
        // Opens the platform number keyboard over the field. The callback is obtained from the
        // contribution for this particular field and receives the entered value.
        txtSuctionTimeOut.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mousePressed(MouseEvent mouseEvent)
            {

                KeyboardNumberInput<Double> keyboardInput = provider.get().getKeyboardForInputSuction();
                keyboardInput.show(txtSuctionTimeOut, provider.get().getCallbackForInputSuction(txtSuctionTimeOut));
            }
        });
        box2Hor.add(createHorizontalSpacing());
        box2Hor.add(createHorizontalSpacing());
        box2Hor.add(createHorizontalSpacing());
        box2Hor.add(createHorizontalSpacing());
        box2Hor.add(createHorizontalSpacing());
        box2Hor.add(createHorizontalSpacing());
        box2Hor.add(createHorizontalSpacing());
        box2Hor.add(createHorizontalSpacing());
        box2Hor.add(txtSuctionTimeOut);


        inputBox.add(box1Hor);
            inputBox.add(box2Hor);
        }
        Box all = Box.createHorizontalBox();
        all.setAlignmentX(LEFT_ALIGNMENT);
        all.add(createHorizontalSpacing());
        all.add(createHorizontalSpacing());
        all.add(createHorizontalSpacing());
        all.add(inputBox);

        return all;
    }

    /**
     * Returns an empty, left-aligned vertical box. It is the box revealed for node number 6 when
     * the pin gripper type is selected.
     */
    private Box contentPinsLock( final ContributionProvider<SProgramNodeContribution> provider) {
        Box inputBox = Box.createVerticalBox();
        inputBox.setAlignmentX(LEFT_ALIGNMENT);

        return inputBox;
    }

    /**
     * Builds the swivel row: a checkbox, selected at start, indented and followed by its caption.
     * Each click stores the checkbox state in the contribution, and update_contentSUC_REL reloads
     * it.
     */
    private Box contentTurning( final ContributionProvider<SProgramNodeContribution> provider) {
            Box inputBox = Box.createVerticalBox();
            inputBox.setAlignmentX(LEFT_ALIGNMENT);

        chbxTurning.setSelected(true);
        Box box1Hor = Box.createHorizontalBox();
        box1Hor.setAlignmentX(LEFT_ALIGNMENT);

        chbxTurning.setFocusable(false);
        chbxTurning.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        provider.get().setChBxTurning(chbxTurning.isSelected());
                        if (chbxTurning.isSelected()) {
                            TurningText.setText("Swivelling gripper head (45°)");
                        } else {
                            TurningText.setText("Swivelling gripper head (45°)");
                        }
                    }
                });

        box1Hor.add(createHorizontalSpacing());
        box1Hor.add(createHorizontalSpacing());
        box1Hor.add(createHorizontalSpacing());
        box1Hor.add(chbxTurning);
        box1Hor.add(createHorizontalSpacing());
        box1Hor.add(TurningText);

        inputBox.add(box1Hor);


        return inputBox;
    }

    /**
     * Copies the stored times and checkbox states from the contribution into the shared fields. It
     * then applies the same visibility rule as the wait checkbox listener, so the timeout row
     * matches the loaded state.
     */
    private void update_contentSUC_REL(SProgramNodeContribution contribution)
    {
        txtReleaseTimeOut.setText(contribution.getTime_ReleaseON());
        txtPinOutTimeOut.setText(contribution.getTime_PinOut());
        txtSuctionTimeOut.setText(contribution.getTime_WaitForH2());
        checkWaitForH2.setSelected(contribution.getChBxWaitForH2());
        txtSuctionTimeOut.setVisible(checkWaitForH2.isSelected());
        lblSuctionTimeOut.setVisible(checkWaitForH2.isSelected());
        chbxTurning.setSelected(contribution.getChBxTurning());
    }
    /**
     * Writes the value into whichever field is passed, so one setter can serve any of the time
     * fields.
     */
    public void setSuctionTimeOut(String value, JTextField txt ) {txt.setText(value) ;}

    /**
     * Builds the release row: a caption and a keyboard-driven time field, indented like the other
     * setting rows. The field is 50 pixels wide from major version 5 on and 32 otherwise. Setting
     * the maximum size to the preferred size stops the horizontal box from stretching the field.
     */
    private Box contentRELEASE(final ContributionProvider<SProgramNodeContribution> provider) {
        Box box = Box.createHorizontalBox();

        final JLabel label = new JLabel("Releasing time [s]:");
        box.setAlignmentX(LEFT_ALIGNMENT);
        box.add(label);
        box.add(createHorizontalSpacing());

        txtReleaseTimeOut.setHorizontalAlignment(SwingConstants.CENTER);
        txtReleaseTimeOut.setFocusable(false);
        if (polyscopeVersionMajor>=5)
        {
            txtReleaseTimeOut.setPreferredSize(new Dimension(50, 30));
        } else {
            txtReleaseTimeOut.setPreferredSize(new Dimension(32, 30)); // 30
        }
        txtReleaseTimeOut.setMaximumSize(txtReleaseTimeOut.getPreferredSize());
        txtReleaseTimeOut.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mousePressed(MouseEvent mouseEvent)
            {
                KeyboardNumberInput<Double> keyboardInput = provider.get().getKeyboardForInputReleaseTimeOut();
                keyboardInput.show(txtReleaseTimeOut, provider.get().getCallbackForInputReleaseTimeOut());
            }
        });
        box.add(txtReleaseTimeOut);


        Box all = Box.createHorizontalBox();
        all.setAlignmentX(LEFT_ALIGNMENT);

        all.add(createHorizontalSpacing());
        all.add(createHorizontalSpacing());
        all.add(createHorizontalSpacing());
        all.add(box);
        return all;
    }

    /**
     * Same layout as contentRELEASE, but for the pin activation time, with its own keyboard and
     * callback from the contribution.
     */
    private Box contentPinsOut(final ContributionProvider<SProgramNodeContribution> provider) {
        Box box = Box.createHorizontalBox();

        final JLabel label = new JLabel("Activation time [s]:");
        box.setAlignmentX(LEFT_ALIGNMENT);
        box.add(label);
        box.add(createHorizontalSpacing());

        txtPinOutTimeOut.setHorizontalAlignment(SwingConstants.CENTER);
        txtPinOutTimeOut.setFocusable(false);
        if (polyscopeVersionMajor>=5)
        {
            txtPinOutTimeOut.setPreferredSize(new Dimension(50, 30));
        } else {
            txtPinOutTimeOut.setPreferredSize(new Dimension(32, 30)); // 30
        }
        txtPinOutTimeOut.setMaximumSize(txtPinOutTimeOut.getPreferredSize());
        txtPinOutTimeOut.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mousePressed(MouseEvent mouseEvent)
            {
                KeyboardNumberInput<Double> keyboardInput = provider.get().getKeyboardForInputPinOutTime();
                keyboardInput.show(txtPinOutTimeOut, provider.get().getCallbackForInputPinOutTime());
            }
        });
        box.add(txtPinOutTimeOut);


        Box all = Box.createHorizontalBox();
        all.setAlignmentX(LEFT_ALIGNMENT);

        all.add(createHorizontalSpacing());
        all.add(createHorizontalSpacing());
        all.add(createHorizontalSpacing());
        all.add(box);
        return all;
    }

    /**
     * Setters that write a value directly into the release or pin activation time field.
     */
    public void setReleaseTimeOut(String value ) {txtReleaseTimeOut.setText(value) ;}
    public void setPinOutTime(String value ) {txtPinOutTimeOut.setText(value) ;}

    /**
     * Builds an indented description label. "MagnetSensor", in any letter case, selects the magnet
     * text; any other value selects the part-present text.
     */
    private Box contentPARTPRESENT(final ContributionProvider<SProgramNodeContribution> provider, String typeSensor) {
        Box boxDesc = Box.createVerticalBox();
        boxDesc.setAlignmentX(LEFT_ALIGNMENT);
        final JLabel label = new JLabel();
        if (typeSensor.equalsIgnoreCase("MagnetSensor")){
            label.setText("<html><p>Check if magnetic force is ON.</p>" +
                    "<p>Save result in variable <b>MagnetON</b></p></html>");
        } else {
            label.setText("<html><p>Check presence of part and</p>" +
                    "<p>save result in variable <b>PartPresent</b></p></html>");
        }
        boxDesc.add(label);
        Box all = Box.createHorizontalBox();
        all.setAlignmentX(LEFT_ALIGNMENT);

        all.add(createHorizontalSpacing());
        all.add(createHorizontalSpacing());
        all.add(createHorizontalSpacing());
        all.add(boxDesc);
        return all;
    }

    /**
     * Rigid gap as wide as the style's horizontal spacing; chains of these produce the indents
     * used throughout.
     */
    private Component createHorizontalSpacing() {
        return Box.createRigidArea(new Dimension(style.getHorizontalSpacing(), 0));
    }

    /**
     * The argument is used as a height, giving a vertical gap of that many pixels.
     */
    private Component createVerticalSpacing(int hor) {
        return Box.createRigidArea(new Dimension(0, hor));
    }
        /**
         * Horizontal gap of a fixed pixel width, used for the version-dependent spacers.
         */
        private Component createSpacerhor(int hor) {
        return Box.createRigidArea(new Dimension(hor, 0));
    }


    /**
     * Refreshes the whole view from the contribution and its installation: warning, slider values,
     * stored fields, button icons, setting boxes and manual-mode rows. It then picks the radios
     * and the picture for the selected gripper. When a stored slider value differs from the
     * slider's current value, setting it fires the change listener, which writes the same value
     * back to the installation.
     */
    public void update(SProgramNodeContribution contribution) {
        showHelp(contribution);
        // UPDATE SLIDER
        sliderH2.setValue(contribution.getInstallation().SliderGetH2());

        sliderH1_manualMode.setValue(contribution.getInstallation().SliderGetH1());

        update_contentSUC_REL(contribution);

        updateActBtnSuctionRelease(contribution);
        updateBtn_TURNING(contribution);
        updateBtn_Pins(contribution);

        updateRadioContents(contribution);

        updateManualMode(contribution);

        Box boxx = Box.createHorizontalBox();
        boxx.setAlignmentX(LEFT_ALIGNMENT);

        // set radio buttons invisible
        radioMagneticGripper.setVisible(false);
        // Five function radios are hidden here and re-shown only in the branch for the selected
        // gripper, while suction and release stay visible for every type. An unmatched gripper
        // string leaves just those two radios and an empty picture box.
        radioPartPresent.setVisible(false);
        radioPinOUT.setVisible(false);
        radioPinLock.setVisible(false);
        radioTurning.setVisible(false);

        // Each branch below loads its gripper's picture into boxx. A failed read prints the stack
        // trace and leaves boxx empty.
        if (contribution.getInstallation().getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
            // VISIBLE
            radioPartPresent.setVisible(true);
            // INVISIBLE
            jPnl_ECBMPi_ConnectionErr.setVisible(false);
            boxManualMode.setVisible(true);

            // SET IMAGE
            try {
                BufferedImage myPicture = ImageIO.read(getClass().getResource("/img/SCHMALZ_ECBPM_PF_PGE-05632_004_240x180.png"));
                JLabel picLabel = new JLabel(new ImageIcon(myPicture));
                boxx.add(picLabel);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (contribution.getInstallation().getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
            // VISIBLE
            radioPartPresent.setVisible(true);

            // connection error only while the node is not defined
            if (contribution.isDefined() ) {
                // For this gripper, while the node is not defined, the connection error is shown
                // and the manual-mode box is hidden.
                jPnl_ECBMPi_ConnectionErr.setVisible(false);
                boxManualMode.setVisible(true);
            } else {
                jPnl_ECBMPi_ConnectionErr.setVisible(true);
                boxManualMode.setVisible(false);
            }

            // SET IMAGE
            try {
                BufferedImage myPicture = ImageIO.read(getClass().getResource("/img/ECBPMi-Plus_240x180.png"));
                JLabel picLabel = new JLabel(new ImageIcon(myPicture));
                boxx.add(picLabel);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        else if (contribution.getInstallation().getSelectGripper().equalsIgnoreCase("ECBPi")) {
            // INVISBLE
            jPnl_ECBMPi_ConnectionErr.setVisible(false);
            // VISIBLE
            radioPartPresent.setVisible(true);
            boxManualMode.setVisible(true);
            // SET IMAGE
            try {
                BufferedImage myPicture = ImageIO.read(getClass().getResource("/img/SCHMALZ_ECBPi_PF_PGE-05463_001_240x180.png"));

                JLabel picLabel = new JLabel(new ImageIcon(myPicture));
                boxx.add(picLabel);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }else if (contribution.getInstallation().getSelectGripper().equalsIgnoreCase("FXCB")) {
            // VISIBLE
            radioPartPresent.setVisible(true);
            jPnl_ECBMPi_ConnectionErr.setVisible(false);
            boxManualMode.setVisible(true);
            // SET IMAGE
            try {
                BufferedImage myPicture = ImageIO.read(getClass().getResource("/img/SCHMALZ_FXCB-FMCB_PUG_PGE-05558_001_240x180.png"));
                JLabel picLabel = new JLabel(new ImageIcon(myPicture));
                boxx.add(picLabel);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (contribution.getInstallation().getSelectGripper().equalsIgnoreCase("FQE")) {
            // VISIBLE

            radioPartPresent.setVisible( contribution.getInstallation().getChbxConfig_VSIav());
            // Here and in the later branches, the part-present radio follows the installation's
            // VSIav flag instead of always being shown.
            jPnl_ECBMPi_ConnectionErr.setVisible(false);
            boxManualMode.setVisible(true);
            // SET IMAGE
            try {
                BufferedImage myPicture = ImageIO.read(getClass().getResource("/img/FQE_Familienbild_240x180.png"));
                JLabel picLabel = new JLabel(new ImageIcon(myPicture));
                boxx.add(picLabel);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if (contribution.getInstallation().getSelectGripper().equalsIgnoreCase("RECB")) {
            // VISIBLE
            radioPartPresent.setVisible(true);
            jPnl_ECBMPi_ConnectionErr.setVisible(false);
            boxManualMode.setVisible(true);
            // SET IMAGE
            try {
                BufferedImage myPicture = ImageIO.read(getClass().getResource("/img/RECB_240x180.png"));
                JLabel picLabel = new JLabel(new ImageIcon(myPicture));
                boxx.add(picLabel);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else if (contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
            // VISIBLE
            radioPinOUT.setVisible(true);
            radioPinLock.setVisible(true);
            radioPartPresent.setVisible( contribution.getInstallation().getChbxConfig_VSIav());
            jPnl_ECBMPi_ConnectionErr.setVisible(false);
            boxManualMode.setVisible(true);
            try {
                BufferedImage myPicture = ImageIO.read(getClass().getResource("/img/SCG_HSS_240x180.png"));
                JLabel picLabel = new JLabel(new ImageIcon(myPicture));
                boxx.add(picLabel);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SLG")) {
            // VISIBLE
            radioPartPresent.setVisible( contribution.getInstallation().getChbxConfig_VSIav());
            jPnl_ECBMPi_ConnectionErr.setVisible(false);
            boxManualMode.setVisible(true);
            // SET IMAGE
            try {
                BufferedImage myPicture = ImageIO.read(getClass().getResource("/img/SLG_240x180.png"));
                JLabel picLabel = new JLabel(new ImageIcon(myPicture));
                boxx.add(picLabel);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SBPG")) {
            // VISIBLE
            radioTurning.setVisible(contribution.getInstallation().getChbxConfig_SPGB_Turn45());
            // The swivel radio appears only when the installation enables the 45-degree turn for
            // this gripper.
            radioPartPresent.setVisible(contribution.getInstallation().getChbxConfig_VSIav());
            jPnl_ECBMPi_ConnectionErr.setVisible(false);
            boxManualMode.setVisible(true);
            try {
                BufferedImage myPicture = ImageIO.read(getClass().getResource("/img/SBPG_240x180.png"));
                JLabel picLabel = new JLabel(new ImageIcon(myPicture));
                boxx.add(picLabel);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if (contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SGM")) {
            // VISIBLE
            radioMagneticGripper.setVisible(contribution.getInstallation().getChbxConfig_VSIav());

            // For the magnet gripper, the magnet-check radio takes the place of the part-present
            // radio and also follows the VSIav flag.
            jPnl_ECBMPi_ConnectionErr.setVisible(false);
            boxManualMode.setVisible(true);
            try {
                BufferedImage myPicture = ImageIO.read(getClass().getResource("/img/SGM.png"));
                JLabel picLabel = new JLabel(new ImageIcon(myPicture));
                boxx.add(picLabel);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Wraps the picture in version-dependent vertical gaps: from major version 5 on, one gap
        // above and two below; before that, none.
        Box boxxVert = Box.createVerticalBox();

        boxxVert.setAlignmentX(LEFT_ALIGNMENT);
        if (polyscopeVersionMajor >= 5) {
            boxxVert.add(createVerticalSpacing(style.getLargeVerticalSpacing()));
        }
        boxxVert.add(boxx);
        if (polyscopeVersionMajor >= 5) {
            boxxVert.add(createVerticalSpacing(style.getLargeVerticalSpacing())); // only for e series
            boxxVert.add(createVerticalSpacing(style.getLargeVerticalSpacing()));
        }

        // Clears the previous picture before adding the new one, so repeated updates do not stack
        // pictures.
        panelProdImage.removeAll();
        panelProdImage.add(boxxVert);

    }

    /**
     * Resets the manual-mode rows to a base state (part-present caption, with no swivel, pin or
     * vacuum rows) and then enables the rows the selected gripper supports. For example, the
     * magnet gripper swaps the part-present caption for the magnet caption, and the pin gripper
     * adds the pin buttons.
     */
    private void updateManualMode(SProgramNodeContribution contribution) {

        jLSensorFunction_Magnet.setVisible(false);
        jLSensorFunction_PartPresent.setVisible(true); // Inital Destination
        ManualMode_SBPG_Turn.setVisible(false);
        ManualMode_SCGHSS_Pins.setVisible(false);
        jPanel_ManualMode.setVisible(true);
        ManualMode_Vac.setVisible(false);
        ManualMode_VacInformTitle.setVisible(false);




        // The sensor message row is always shown for the fixed types and follows the VSIav flag
        // for the configurable ones. Only one type also shows the vacuum area and its title.
        if (contribution.getInstallation().getSelectGripper().equalsIgnoreCase("ECBPi")) {
            ManualMode_messageH2.setVisible(true);
        } else if ( contribution.getInstallation().getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
            ManualMode_messageH2.setVisible(true);
        }  else if ( contribution.getInstallation().getSelectGripper().equalsIgnoreCase("FXCB")) {
            ManualMode_messageH2.setVisible(true);

        } else if (contribution.getInstallation().getSelectGripper().equalsIgnoreCase("FQE")) {
            // INVISIBLE Gripper
            ManualMode_messageH2.setVisible( contribution.getInstallation().getChbxConfig_VSIav());
        } else if ( contribution.getInstallation().getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
            ManualMode_messageH2.setVisible(true);
            ManualMode_Vac.setVisible(true);
            ManualMode_VacInformTitle.setVisible(true);
        } else if ( contribution.getInstallation().getSelectGripper().equalsIgnoreCase("RECB")) {
            ManualMode_messageH2.setVisible(true);
        } else if ( contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
            ManualMode_messageH2.setVisible(contribution.getInstallation().getChbxConfig_VSIav());
            ManualMode_SCGHSS_Pins.setVisible(true);
        } else if ( contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SLG")) {
            ManualMode_messageH2.setVisible(contribution.getInstallation().getChbxConfig_VSIav());
        } else if ( contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SBPG")) {
            ManualMode_messageH2.setVisible(contribution.getInstallation().getChbxConfig_VSIav());
            ManualMode_SBPG_Turn.setVisible(contribution.getInstallation().getChbxConfig_SPGB_Turn45());

        } else if ( contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SGM")) {
            ManualMode_messageH2.setVisible(contribution.getInstallation().getChbxConfig_VSIav());
            jLSensorFunction_Magnet.setVisible(true);
            jLSensorFunction_PartPresent.setVisible(false);
        }
    }

    /**
     * Hides every setting box and the unavailable warning, then reveals the box for the stored
     * node number and selects its radio. The suction box is the default, so node 1 needs no
     * explicit reveal for most grippers. When the function does not fit the gripper, helpFunc is
     * shown instead of a box; for example, node 5 with any gripper other than the pin type.
     */
    private void updateRadioContents(  SProgramNodeContribution contribution) {
        helpFunc.setVisible(false);
        boPrg_SCGHSS_PinsOut.setVisible(false);
        boPrg_SCGHSS_PinsLock.setVisible(false);
        boPrg_SBPG_Turning.setVisible(false);
        boPrg_ECBPi_Release.setVisible(false);
        boPrg_ECBPi_PartPresent.setVisible(false);
        boPrg_MagneticGripper.setVisible(false);
        boPrg_SuctionWithPartPresent.setVisible(true);
        boPrg_SuctionWoPartPresent.setVisible(false);
        // Switch for all radio buttons and uncheck them
        if (contribution.getNodeNumber() == 1) {
            // The radio is selected in code as well, because the node number may have been
            // restored from storage rather than set by a click.
            radioSuction.setSelected(true);
            // ECBPi has no view part
            if (contribution.getInstallation().getSelectGripper().equalsIgnoreCase("FQE") ||
                contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SCG-HSS") ||
                contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SLG") ||
                contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SBPG")) {
                // For these four types, the suction settings with the wait checkbox appear when
                // VSIav is set; when it is cleared, the empty alternative row is shown instead.
                boPrg_SuctionWithPartPresent.setVisible(contribution.getInstallation().getChbxConfig_VSIav());
                boPrg_SuctionWoPartPresent.setVisible(! contribution.getInstallation().getChbxConfig_VSIav());
                labelWaitFor.setText(sWaitForPartPresent);
            } else if (contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SGM")) {
                boPrg_SuctionWithPartPresent.setVisible(contribution.getInstallation().getChbxConfig_VSIav());
                boPrg_SuctionWoPartPresent.setVisible(! contribution.getInstallation().getChbxConfig_VSIav());
                labelWaitFor.setText(sWaitForMagnet);
            }
        } else if (contribution.getNodeNumber() == 2) {
            // Every node other than 1 first hides the default suction box.
            boPrg_SuctionWithPartPresent.setVisible(false);
            radioRelease.setSelected(true);
            boPrg_ECBPi_Release.setVisible(true);

        } else if (contribution.getNodeNumber() == 3) {
            boPrg_SuctionWithPartPresent.setVisible(false);
            radioPartPresent.setSelected(true);
            // Five types always offer the part-present check. Four others offer it only when VSIav
            // is set and show the warning otherwise.
            if (contribution.getInstallation().getSelectGripper().equalsIgnoreCase("ECBPi") ||
                contribution.getInstallation().getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi") ||
                contribution.getInstallation().getSelectGripper().equalsIgnoreCase("FXCB") ||
                contribution.getInstallation().getSelectGripper().equalsIgnoreCase("ECBPMi Plus") ||
                contribution.getInstallation().getSelectGripper().equalsIgnoreCase("RECB")) {
                boPrg_ECBPi_PartPresent.setVisible(true);
            } else if (contribution.getInstallation().getChbxConfig_VSIav() == false
                         && (contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SCG-HSS") ||
                             contribution.getInstallation().getSelectGripper().equalsIgnoreCase("FQE")     ||
                             contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SLG")     ||
                             contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SBPG")    )) {
                helpFunc.setVisible(true);
            } else if (contribution.getInstallation().getChbxConfig_VSIav() == true
                    && (contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SCG-HSS") ||
                    contribution.getInstallation().getSelectGripper().equalsIgnoreCase("FQE")     ||
                    contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SLG")     ||
                    contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SBPG")   )) {
                boPrg_ECBPi_PartPresent.setVisible(true);
            }
            // Call helpfunc
            if (contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SGM")) {
                // Node 3 with the magnet gripper always shows the warning.
                helpFunc.setVisible(true);
            }
            } else if (contribution.getNodeNumber() == 5) {
            boPrg_SuctionWithPartPresent.setVisible(false);
            radioPinOUT.setSelected(true);
            // Only the pin gripper type gets the pin-out box; every other type gets the warning.
            if (contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
                boPrg_SCGHSS_PinsOut.setVisible(true);
            } else {
                helpFunc.setVisible(true);
            }

        } else if (contribution.getNodeNumber() == 6) {
            boPrg_SuctionWithPartPresent.setVisible(false);
            radioPinLock.setSelected(true);
            if (contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
                boPrg_SCGHSS_PinsLock.setVisible(true);
            } else {
                helpFunc.setVisible(true);
            }
        } else if (contribution.getNodeNumber() == 7) {
            boPrg_SuctionWithPartPresent.setVisible(false);
            radioTurning.setSelected(true);
            // The swivel box requires both the swivel gripper type and the 45-degree setting.
            if (contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SBPG") &&
                contribution.getInstallation().getChbxConfig_SPGB_Turn45()){
                boPrg_SBPG_Turning.setVisible(true);
            }
            // Because && binds tighter than ||, the warning shows when the swivel type lacks the
            // 45-degree setting or when any other type is selected. This is the exact complement
            // of the condition above, so one of the two always appears.
            if (contribution.getInstallation().getChbxConfig_SPGB_Turn45() == false
                    && contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SBPG")
                    || !contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SBPG")) {
                helpFunc.setVisible(true);
            }

        } else if (contribution.getNodeNumber() == 8) {
            boPrg_SuctionWithPartPresent.setVisible(false);
            radioMagneticGripper.setSelected(true);
            // The magnet check requires the magnet gripper with VSIav set. The magnet gripper
            // without VSIav, and any other gripper, gets the warning.
            if (contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SGM")) {
                if( contribution.getInstallation().getChbxConfig_VSIav() ) {
                    boPrg_MagneticGripper.setVisible(true);
                } else {
                    helpFunc.setVisible(true);
                }

            }
            if (!contribution.getInstallation().getSelectGripper().equalsIgnoreCase("SGM")  ) {
                helpFunc.setVisible(true);
            }
        }
    }


    /**
     * Builds the manual-mode panel: a title row; a button row for suction, release, swivel and
     * pins; the sensor message row; and a vacuum area with the actual-value bar and two sliders.
     * The swivel and pin boxes are always added to the button row, and updateManualMode hides them
     * per gripper.
     */
    private JPanel createManualMode(final ContributionProvider<SProgramNodeContribution> provider) {

        Box all = Box.createVerticalBox();
        all.setAlignmentX(LEFT_ALIGNMENT);

        // Init Title
        Box titles = Box.createHorizontalBox();
        titles.setAlignmentX(LEFT_ALIGNMENT);

        ManualMode_VacInformTitle.setFont(ManualMode_VacInformTitle.getFont().deriveFont(Font.BOLD, style.getSmallHeaderFontSize()));


        JLabel previewTitle = new JLabel("Manual Mode:");
        previewTitle.setFont(previewTitle.getFont().deriveFont(Font.BOLD, style.getSmallHeaderFontSize()));


        titles.add(createVerticalSpacing(style.getLargeVerticalSpacing()));
        titles.add(previewTitle);
        // The spacer before the vacuum title is added only from major version 5 on.
        if (polyscopeVersionMajor >= 5) {
            titles.add(createSpacerhor(156)); // Poly 5: 156
        }
        titles.add(ManualMode_VacInformTitle);

        // INIT Buttons Munuell Mode

        Box boxSucRel = Box.createHorizontalBox();
        boxSucRel.setAlignmentX(LEFT_ALIGNMENT);

        boxSucRel.add(createBtnSuction(provider));
        boxSucRel.add(createHorizontalSpacing());
        boxSucRel.add(createHorizontalSpacing());
        boxSucRel.add(createBtnRelease(provider));
        boxSucRel.add(createHorizontalSpacing());
        boxSucRel.add(createHorizontalSpacing());
        // These helpers return the shared swivel and pin boxes, so hiding those boxes hides the
        // buttons inside them.
        boxSucRel.add(createbtnSBPG_Turn(provider));
        boxSucRel.add(createbtnSCGHSS_Pins(provider));

        // Text Part Present + ICON
        ManualMode_messageH2.setAlignmentX(LEFT_ALIGNMENT);
        // The message row carries the icon pair and then both captions; updateManualMode decides
        // which caption is visible.
        ManualMode_messageH2.add(createPartPresentIcon());
        ManualMode_messageH2.add(createHorizontalSpacing());
        ManualMode_messageH2.add(jLSensorFunction_Magnet);
        jLSensorFunction_Magnet.setVisible(false);
        ManualMode_messageH2.add(jLSensorFunction_PartPresent);

        // GUI box Btn Suction /Release, Part present
        Box BtnPartPresentText = Box.createVerticalBox();
        BtnPartPresentText.setAlignmentX(LEFT_ALIGNMENT);

        BtnPartPresentText.add(boxSucRel);
        BtnPartPresentText.add(createVerticalSpacing(8));
        BtnPartPresentText.add(ManualMode_messageH2);     //Call Icon

        // Actual-value row: a caption, the progress bar and its text label.
        Box messageVacAct = Box.createHorizontalBox();
        messageVacAct.setAlignmentX(LEFT_ALIGNMENT);
        messageVacAct.add(new JLabel("Actual Value: "));
        messageVacAct.add(createHorizontalSpacing());
        messageVacAct.add(createSpacerhor(11));

        messageVacAct.add(createProgressBarVacAct(pb_VacActPrg));

        Box messageVacDes = Box.createHorizontalBox();
        messageVacDes.setAlignmentX(LEFT_ALIGNMENT);
        messageVacDes.add(new JLabel("Desired Value:"));
        messageVacDes.add(createSpacerhor(1));
        // Slider Vacuum
        sliderH1_manualMode.setName("H1_manualMode");
        // createSlider reads the name set on the previous line, so the name must be assigned
        // before this call. Both sliders run from 5 to 60, and their labels show ten times the
        // value.
        messageVacDes.add(createSlider(sliderH1_manualMode, 5, 60, provider));
        sliderH1_manualMode.setMajorTickSpacing(10);
        sliderH1_manualMode.setMinorTickSpacing(5);
        sliderH1_manualMode.setPaintTicks(false);
        sliderH1_manualMode.setPaintLabels(false);

        // Part present  Vacuum
        Box messageVacH2 = Box.createHorizontalBox();
        messageVacH2.setAlignmentX(LEFT_ALIGNMENT);
        messageVacH2.add(new JLabel("Part Present:  "));
        sliderH2.setName("H2");
        // Same pattern for the H2 slider: its name is assigned first, then createSlider builds the
        // row.
        messageVacH2.add(createSlider(sliderH2, 5, 60, provider));
        sliderH2.setMajorTickSpacing(10);
        sliderH2.setMinorTickSpacing(5);
        sliderH2.setPaintTicks(false);
        sliderH2.setPaintLabels(false);


        Box previewBoxVac = Box.createVerticalBox();
        previewBoxVac.setAlignmentX(LEFT_ALIGNMENT);


        previewBoxVac.add(messageVacAct);

        previewBoxVac.add(createVerticalSpacing(15));

        previewBoxVac.add(messageVacDes);
        previewBoxVac.add(messageVacH2);
        // Print Manual Mode
        Box previewIO_Message = Box.createHorizontalBox();
        previewIO_Message.setAlignmentX(LEFT_ALIGNMENT);
        previewIO_Message.add(BtnPartPresentText);
        ManualMode_Vac.add(previewBoxVac);
        previewIO_Message.add(ManualMode_Vac);

        // add vertical
        all.add(titles);
        all.add(createVerticalSpacing(10));
        all.add(previewIO_Message);
        jPanel_ManualMode.add(all);

        return jPanel_ManualMode;
    }

    /**
     * Builds the suction test button. A press switches the test off when the installation's output
     * state is 2, the state in which the active suction icon is shown; otherwise it starts the
     * grip test. The icons are then re-read from the installation.
     */
    private Box createBtnSuction(final ContributionProvider<SProgramNodeContribution> provider) {
        Box box = Box.createHorizontalBox();
        box.setAlignmentX(LEFT_ALIGNMENT);
        // Design vor test Button
        btnSuction.setPreferredSize(new Dimension(120, 50));
        btnSuction.setMaximumSize(btnSuction.getPreferredSize());

        // Format the button
        box.add(Box.createRigidArea(new Dimension(0, 0)));
        btnSuction.setIcon(imgSuctionOff);
        btnSuction.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                // When buttons is set such that pump is ON then Toggle
                // Buttons and activate pump, if pump cicle is ACTIVE, it goes to idle
                if (provider.get().getInstallation().getGripperOutputState() == 2)
                {
                    provider.get().getInstallation().testOff();
                } else {
                    provider.get().getInstallation().testGrip();
                }
                updateActBtnSuctionRelease(provider.get());
            }
        });
        box.add(btnSuction);

        return box;
    }

    private Box createBtnRelease(final ContributionProvider<SProgramNodeContribution> provider) {
        Box box = Box.createHorizontalBox();
        box.setAlignmentX(LEFT_ALIGNMENT);
        // Design vor test Button
        btnRelease.setPreferredSize(new Dimension(120, 50));
        btnRelease.setMaximumSize(btnRelease.getPreferredSize());

        // Format the button
        box.add(Box.createRigidArea(new Dimension(0, 0)));
        btnRelease.setIcon(imgReleaseOff);
        btnRelease.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Release follows the same pattern with state 3: pressing while in state 3
                // switches off, otherwise the release test runs.
                if (provider.get().getInstallation().getGripperOutputState() == 3)
                {
                    provider.get().getInstallation().testOff();
                } else {
                    provider.get().getInstallation().testRelease();
                }
                updateActBtnSuctionRelease(provider.get());
            }
        });

        box.add(btnRelease);
        return box;
    }

    /**
     * Puts the swivel button into the shared swivel box and returns that box. Each press flips the
     * turn, to 45 when the installation reports no turn and to 0 otherwise, and then refreshes the
     * icon.
     */
    private Box createbtnSBPG_Turn(final ContributionProvider<SProgramNodeContribution> provider) {

        btnSBPG_Turn.setPreferredSize(new Dimension(120, 50));
        btnSBPG_Turn.setMaximumSize(btnSBPG_Turn.getPreferredSize());

        // Format the button
        ManualMode_SBPG_Turn.add(Box.createRigidArea(new Dimension(0, 0)));
        btnSBPG_Turn.setIcon(imgTurn0);
        btnSBPG_Turn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (provider.get().getInstallation().getGripperMode_SBPG_Turn45() == false)
                {
                    provider.get().getInstallation().test_SPGB_Turn_45();
                } else {
                    provider.get().getInstallation().test_SPGB_Turn_0();
                }
                updateBtn_TURNING(provider.get());
            }

        });

        ManualMode_SBPG_Turn.add(btnSBPG_Turn);
        return ManualMode_SBPG_Turn;
    }

    /**
     * Builds the pin-out and pin-lock buttons in the shared pin box. Both listeners keep the two
     * modes apart: extending while locked unlocks first, and locking while extended retracts
     * first, so the test calls are issued in that order.
     */
    private Box createbtnSCGHSS_Pins(final ContributionProvider<SProgramNodeContribution> provider) {

        btnSCGHSS_PinOUT.setPreferredSize(new Dimension(120, 50));
        btnSCGHSS_PinOUT.setMaximumSize(btnSCGHSS_PinOUT.getPreferredSize());

        // Format the button
        ManualMode_SCGHSS_Pins.add(Box.createRigidArea(new Dimension(0, 0)));
        btnSCGHSS_PinOUT.setIcon(imgPinOut_inactiv);
        btnSCGHSS_PinOUT.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Pins that are out are retracted; otherwise they are extended, with an unlock
                // first if they are locked.
                if (provider.get().getInstallation().getGripperMode_SCGHSS_PinOut() ) {
                    provider.get().getInstallation().test_SCGHSS_PinOut_in();
                } else if (provider.get().getInstallation().getGripperMode_SCGHSS_PinLock() == false ) {
                    provider.get().getInstallation().test_SCGHSS_PinOut();
                } else {
                    provider.get().getInstallation().test_SCGHSS_PinUnlock();
                    provider.get().getInstallation().test_SCGHSS_PinOut();
                }
                updateBtn_Pins(provider.get());


            }

        });
        ManualMode_SCGHSS_Pins.add(createHorizontalSpacing());
        ManualMode_SCGHSS_Pins.add(btnSCGHSS_PinOUT);
        ManualMode_SCGHSS_Pins.add(createHorizontalSpacing());
        ManualMode_SCGHSS_Pins.add(createHorizontalSpacing());

        btnSCGHSS_PinLock.setPreferredSize(new Dimension(120, 50));
        btnSCGHSS_PinLock.setMaximumSize(btnSCGHSS_PinLock.getPreferredSize());

        // Format the button
        ManualMode_SCGHSS_Pins.add(Box.createRigidArea(new Dimension(0, 0)));
        btnSCGHSS_PinLock.setIcon(imgPinUnlocked);
        btnSCGHSS_PinLock.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Locked pins are unlocked; otherwise they are locked, with a retract first if
                // they are out.
                if (provider.get().getInstallation().getGripperMode_SCGHSS_PinLock())
                {
                    provider.get().getInstallation().test_SCGHSS_PinUnlock();
                } else {

                    if (provider.get().getInstallation().getGripperMode_SCGHSS_PinOut() == false) {
                        provider.get().getInstallation().test_SCGHSS_PinLock();
                    } else {
                        provider.get().getInstallation().test_SCGHSS_PinOut_in();
                        provider.get().getInstallation().test_SCGHSS_PinLock();
                    }
                }
                updateBtn_Pins(provider.get());


            }

        });

        ManualMode_SCGHSS_Pins.add(btnSCGHSS_PinLock);

        return ManualMode_SCGHSS_Pins;
    }

    /**
     * Icons follow the output state: 2 activates the suction icon, 3 activates the release icon,
     * and any other value shows both inactive.
     */
    private void updateActBtnSuctionRelease(SProgramNodeContribution contribution) {
                    // When buttons is set such that pump is ON then Toggle
                    // Buttons and activate pump, if pump cicle is ACTIVE, it goes to idle
        if (contribution.getInstallation().getGripperOutputState() == 2){
            btnSuction.setIcon(imgSuctionOn);
            btnRelease.setIcon(imgReleaseOff);
        } else if (contribution.getInstallation().getGripperOutputState() == 3) {
            btnRelease.setIcon(imgReleaseOn);
            btnSuction.setIcon(imgSuctionOff);
        } else{
            btnSuction.setIcon(imgSuctionOff);
            btnRelease.setIcon(imgReleaseOff);
        }
    }

    /**
     * Shows the 45-degree icon while the installation reports the turn, and the 0 icon otherwise.
     */
    private void updateBtn_TURNING(SProgramNodeContribution contribution)
    {
        if (contribution.getInstallation().getGripperMode_SBPG_Turn45())
        {
            btnSBPG_Turn.setIcon(imgTurn45);
        } else {
            btnSBPG_Turn.setIcon(imgTurn0);
        }

    }
    /**
     * Each pin button's icon reflects its own mode, independently of the other button.
     */
    private void updateBtn_Pins (SProgramNodeContribution contribution)
    {
        if (contribution.getInstallation().getGripperMode_SCGHSS_PinOut())
        {
            btnSCGHSS_PinOUT.setIcon(imgPinOut_activ);
        } else {
            btnSCGHSS_PinOUT.setIcon(imgPinOut_inactiv);
        }

        if (contribution.getInstallation().getGripperMode_SCGHSS_PinLock())
        {
            btnSCGHSS_PinLock.setIcon(imgPinLocked);
        } else {
            btnSCGHSS_PinLock.setIcon(imgPinUnlocked);
        }

    }

    /**
     * Builds the connection error panel once into the shared field. update shows it only for one
     * gripper type, and only while the node is undefined.
     */
    private JPanel contentConnectionError() {
        Box box = Box.createHorizontalBox();
        box.setAlignmentX(LEFT_ALIGNMENT);
        final String error = "<html><font color='red'>Please connect device!</font></html>";
        final String des = "<html><font color='red'>For more information go to Installation > URCaps > Acme Tooling</font></html>";
        box.add(new JLabel(new ImageIcon(getClass().getResource("/logo/warning_icon_small.png"))));
        box.add(createHorizontalSpacing());
        box.add(new JLabel(error));
        box.add(createHorizontalSpacing());

        jPnl_ECBMPi_ConnectionErr.add(box);
        jPnl_ECBMPi_ConnectionErr.add(new JLabel(des) );
        return jPnl_ECBMPi_ConnectionErr;
    }

    /**
     * Sets the slider's range and size, adds a value label, and attaches a listener that writes
     * slider moves to the installation. The label shows the value times ten, padded to three
     * digits; for example, value 5 gives "050 mbar" and 25 gives "250 mbar". The slider name
     * selects the behaviour, so it must be set before calling.
     */
    public Box createSlider(final JSlider slider, int min, int max, final ContributionProvider<SProgramNodeContribution> provider) {
        Box box = Box.createHorizontalBox();
        box.setAlignmentX(LEFT_ALIGNMENT);

        final JLabel valueSlider = new JLabel(" 000 mbar");
        slider.setMinimum(min);
        slider.setMaximum(max);
        slider.setOrientation(JSlider.HORIZONTAL);
        if (slider.getName().equalsIgnoreCase("H1")) {
            slider.setPreferredSize(new Dimension(188, 40));
            slider.setValue(provider.get().getInstallation().SliderGetH1());
            valueSlider.setText(" "+ String.format("%03d", slider.getValue()*10) + " mbar");

        } else if (slider.getName().equalsIgnoreCase("H2")) {
            slider.setPreferredSize(new Dimension(188, 40));
            valueSlider.setText("     " + String.format("%03d", slider.getValue()*10) + " mbar");
        } else {
            slider.setPreferredSize(new Dimension(188, 40));
            valueSlider.setText(" " + String.format("%03d", slider.getValue()*10) + " mbar");
        }
        slider.setMaximumSize(slider.getPreferredSize());

        slider.setFont(slider.getFont().deriveFont(6f));
        // Both sliders write into the installation. The manual-mode slider then sets itself to the
        // value the installation returns, so the slider and label show the stored value. If that
        // value differs from the dragged one, the setValue call fires this listener once more with
        // it.
        slider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e)
            {
                int newValue = slider.getValue();


                if (slider.getName().equalsIgnoreCase("H1_manualMode")) {
                    provider.get().getInstallation().SliderSetH1(newValue);
                    // The label is built from the value read back from the installation, not from
                    // the dragged value.
                    valueSlider.setText(" " + String.format("%03d", provider.get().getInstallation().SliderGetH1() *10) + " mbar");
                    slider.setValue(provider.get().getInstallation().SliderGetH1(  ));

                } else if (slider.getName().equalsIgnoreCase("H2")){
                    provider.get().getInstallation().SliderSetH2(newValue);
                    valueSlider.setText( String.format("%03d",(provider.get().getInstallation().SliderGetH2() *10) ) + " mbar");
                }
            }
        });

        box.add(slider);
        // An extra gap before the label, for the H2 slider only.
        if (slider.getName().equalsIgnoreCase("H2")) { box.add(createSpacerhor(5)); }
        box.add(valueSlider);

        return box;
    }

    /**
     * Creates both status icons in one box, with the absent icon visible and the present icon
     * hidden.
     */
    private Component createPartPresentIcon() {
        Box boxx = Box.createHorizontalBox();
        boxx.setAlignmentX(LEFT_ALIGNMENT);
        try
        {
            BufferedImage myPictureOff = ImageIO.read(getClass().getResource("/logo/cancel.png"));

            BufferedImage myPictureOn = ImageIO.read(getClass().getResource("/logo/approve.png"));

            jBtnPartPresentICON = new JLabel(new ImageIcon(myPictureOff));
            jBtnPartPresentICON_Present = new JLabel(new ImageIcon(myPictureOn));
            boxx.add(jBtnPartPresentICON);
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        boxx.add(jBtnPartPresentICON);
        boxx.add(jBtnPartPresentICON_Present);
        jBtnPartPresentICON_Present.setVisible(false);
        return boxx;
    }

    /**
     * Shows the present icon for true and the absent icon for false, never both.
     */
    public void update_PartPresentIcon(boolean partPresent)
    {
        jBtnPartPresentICON_Present.setVisible(partPresent);
        jBtnPartPresentICON.setVisible(!partPresent);
    }

    /**
     * Sizes the bar to 160 by 15 and sets its range to 0 to 600, the same top as the slider labels
     * (60 × 10). The value label sits to the right of the bar.
     */
    private Component createProgressBarVacAct(JProgressBar pb) {
        Box boxP = Box.createHorizontalBox();
        boxP.setAlignmentX(LEFT_ALIGNMENT);

        pb.setPreferredSize(new Dimension(160, 15));
        pb.setMinimum(0);
        pb.setMaximum(600);
        pb.setMaximumSize(pb.getPreferredSize());
        pb.setFont(pb.getFont().deriveFont(10f));

        boxP.add(pb, BorderLayout.NORTH);
        boxP.add(createSpacerhor(18));
        boxP.add(label_vacAct);

        return boxP;
    }

    /**
     * Sets the value on whichever bar is passed; the bar's range model clamps values outside its
     * minimum and maximum.
     */
    public void setPbValue (JProgressBar pb, int value) {
        pb.setValue(value);
    }


}
