package com.ValteFen.SGrip2.impl;

import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class SInstallationNodeView implements SwingInstallationNodeView<SInstallationNodeContribution> {

    private final Style style;

    private final ImageIcon imgSuctionOff    = new ImageIcon(getClass().getResource("/img/Button_suction-inaktiv_120x50.png"));
    private final ImageIcon imgReleaseOff    = new ImageIcon(getClass().getResource("/img/Button_release-inaktiv_120x50.png"));
    private final ImageIcon imgTurn0         = new ImageIcon(getClass().getResource("/img/swivel_inaktiv_120x50.png"));

    public JButton btnSuction   = new JButton();
    public JButton btnRelease   = new JButton();
    public JButton btnSBPG_Turn = new JButton();
    private JLabel jLabel_DeviceName;

    JTabbedPane  TabbedMenuPaneFXCB  = new JTabbedPane();
    JTabbedPane  TabbedMenuPaneFQE   = new JTabbedPane();

    private JButton startButton;
    private JButton stopButton;
    private JLabel statusLabel;

    private Box box_contentTCP_FXCB  = Box.createHorizontalBox();
    private Box box_contentTCP_FQE   = Box.createHorizontalBox();
    private JTextField  txtTCP_X_FXCB      = new JTextField();
    private JTextField  txtTCP_Y_FXCB      = new JTextField();
    private JTextField  txtTCP_Z_FXCB      = new JTextField();

    private JTextField  txtTCP_X_FQE       = new JTextField();
    private JTextField  txtTCP_Y_FQE       = new JTextField();
    private JTextField  txtTCP_Z_FQE       = new JTextField();

    private JTextField  txtTCP_RX_FXCB     = new JTextField();
    private JTextField  txtTCP_RY_FXCB     = new JTextField();
    private JTextField  txtTCP_RZ_FXCB     = new JTextField();

    private JTextField  txtTCP_RX_FQE     = new JTextField();
    private JTextField  txtTCP_RY_FQE     = new JTextField();
    private JTextField  txtTCP_RZ_FQE     = new JTextField();
    private JCheckBox   chbxConfig_OvrwrtTCP_FXCB = new JCheckBox();
    private JCheckBox   chbxConfig_OvrwrtTCP_FQE = new JCheckBox();

    private JComboBox   ioComboBox_DI_PartPresent_FQE     = new JComboBox();
    private JCheckBox   chbxConfig_VSI_FQE      = new JCheckBox();
    private Box         boxHorVSI_cmb_FQE      = Box.createHorizontalBox();    /*FQE only*/

    private JComboBox cmbDevices;

    JPanel help = new JPanel(new FlowLayout(FlowLayout.LEFT));

    public int polyscopeVersionMajor = 5;

    public void showHelp(SInstallationNodeContribution contribution){
        if(contribution.getSelectGripper().equalsIgnoreCase("ECBPi") ||
           contribution.getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")  ||
           contribution.getSelectGripper().equalsIgnoreCase("ECBPMi Plus") ||
           contribution.getSelectGripper().equalsIgnoreCase("FXCB") ||
           contribution.getSelectGripper().equalsIgnoreCase("FQE") ||
           contribution.getSelectGripper().equalsIgnoreCase("RECB")){

            help.setVisible(!contribution.toolIOController.hasControl());
        }
        else{
            help.setVisible(false);
        }
    }
    private JPanel createComboBox(final SInstallationNodeContribution contribution) {
        JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        Box box = Box.createHorizontalBox();

        JLabel label = new JLabel("Select device:");
        label.setFont(label.getFont().deriveFont(Font.BOLD, style.getSmallHeaderFontSize()));
        cmbDevices.setPreferredSize(new Dimension(220, 30));
        cmbDevices.setMaximumSize(cmbDevices.getPreferredSize());

        cmbDevices.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    contribution.setSelectedGripper((String)e.getItem());

                    if(!contribution.getSelectGripper().equalsIgnoreCase("ECBPMi Plus")){
                    contribution.onStopClick();
                    contribution.bNoStartAnymore = false;}

                    btnRelease.setIcon(imgReleaseOff);
                    btnSuction.setIcon(imgSuctionOff);
                    btnSBPG_Turn.setIcon(imgTurn0);
                    contribution.testOff();

                    update_GripperTCP(contribution);
                    update_Tab(contribution);

                    contribution.bFreedrvFctAvailable = false;
                    update_FreedriveIcon(contribution, contribution.getSelectGripper());
                    contribution.ECBPMi_bErrConnect = false;


                    contribution.changeTCP();
                    contribution.removeTCP(!contribution.getChBx_OverwriteTCP());

                    showHelp(contribution);

                    contribution.setToolIOSettings();

                }
            }
        });

        box.add(label);
        box.add(createHorizontalSpacing());

        box.add(cmbDevices);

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

    public void setIOComboBoxSelection(String item) {
        cmbDevices.setSelectedItem(item);
    }

    private JTabbedPane createMenuTabFXCB(final SInstallationNodeContribution contribution) {
        String grippperName = "FXCB";

        JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        p1.setLayout(new BoxLayout(p1, BoxLayout.Y_AXIS));

        /* Create box for description content */
        Box boxTab1Column1 = Box.createVerticalBox();
        boxTab1Column1.setAlignmentX(Component.LEFT_ALIGNMENT);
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

        TabbedMenuPaneFXCB.add("Product Information", p2);
        TabbedMenuPaneFXCB.add("Settings", p1);
        TabbedMenuPaneFXCB.add("Gripper TCP", createTCP_Payload("FXCB",contribution, txtTCP_X_FXCB, txtTCP_Y_FXCB, txtTCP_Z_FXCB, txtTCP_RX_FXCB, txtTCP_RY_FXCB, txtTCP_RZ_FXCB, box_contentTCP_FXCB, chbxConfig_OvrwrtTCP_FXCB));
        TabbedMenuPaneFXCB.add("Quickstart", pQuickSt);

        return  TabbedMenuPaneFXCB;

    }

    public void setStatusLabel(Boolean con){
         if(con){statusLabel.setText(" Connected");}
         else{statusLabel.setText(" Disconnected");}
    }

    public void setStartButtonEnabled(boolean enabled) {
        startButton.setEnabled(enabled);
    }

    public void setStopButtonEnabled(boolean enabled) {
        stopButton.setEnabled(enabled);
    }

    private JPanel createStartStopButtons(final SInstallationNodeContribution contribution) {
        JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        Box box = Box.createHorizontalBox();

        box.setAlignmentX(Component.LEFT_ALIGNMENT);

        startButton = new JButton("Connect");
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

        box.add(createECBPMiPlusConIcon());

        statusLabel = new JLabel(" ");
        box.add(statusLabel);

        p1.add(box);



        return p1;
    }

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
        if(polyscopeVersionMajor >= 5){
            boxHorVSI_chk.add(createSpacerhor(75));
        }
        else{
            boxHorVSI_chk.add(createSpacerhor(55));
        }

        chbxConfig_VSI_FQE.setFocusable(false);
        chbxConfig_VSI_FQE.setSelected(contribution.getChbxConfig_VSIav());
        chbxConfig_VSI_FQE.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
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

        boxHorVSI_chk.add(createBtn_Info(contribution, "Use vacuum sensor VSI to check part presence.\n " +
                "\nConnect sensor cable on UR controller as followed: \n  - brown wire: 24V PWR \n  - blue wire:    0V GND \n  - white wire:  Digital Input DIx (x=0..7) \n" +
                "Select connected DI on dropdown menu.\n  \n<html><b>Set parameter according dependencies:</b></html>\n - Set SP1 > rP1 > SP2 > rP2 \n" +
                "-  Set rP2, SP1 and rP1 according instruction of SP2"
                ,1));




        boxHorVSI_cmb_FQE.setAlignmentX(Component.LEFT_ALIGNMENT);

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

        TabbedMenuPaneFQE.add("Product Information", p2);
        TabbedMenuPaneFQE.add("Settings", pSettings);
        TabbedMenuPaneFQE.add("Gripper TCP", createTCP_Payload("FQE",contribution, txtTCP_X_FQE, txtTCP_Y_FQE, txtTCP_Z_FQE, txtTCP_RX_FQE, txtTCP_RY_FQE, txtTCP_RZ_FQE, box_contentTCP_FQE, chbxConfig_OvrwrtTCP_FQE));
        TabbedMenuPaneFQE.add("Quick Start", pQuickSt);

        return  TabbedMenuPaneFQE;

    }
}
