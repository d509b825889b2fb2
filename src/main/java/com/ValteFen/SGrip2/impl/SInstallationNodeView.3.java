package com.ValteFen.SGrip2.impl;

import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class SInstallationNodeView implements SwingInstallationNodeView<SInstallationNodeContribution> {
    private final Style style;
    private JButton btnECBPM_FrdrvEnbl = new JButton();
    private JButton btnECBPi_FrdrvEnbl = new JButton();
    private JLabel jLabel_DeviceName;

    JTabbedPane TabbedMenuPaneECBPM = new JTabbedPane();
    JTabbedPane TabbedMenuPaneECBPi = new JTabbedPane();
    private Box noFlngZimmer = Box.createVerticalBox();
    private Box noFlngZimmerECBPM = Box.createVerticalBox();
    private Box box_contentTCP_ECBPi = Box.createHorizontalBox();
    private Box box_contentTCP_ECBPM = Box.createHorizontalBox();
    private JTextField txtTCP_X_ECBPM = new JTextField();
    private JTextField txtTCP_Y_ECBPM = new JTextField();
    private JTextField txtTCP_Z_ECBPM = new JTextField();
    private JTextField txtTCP_X_ECBPi = new JTextField();
    private JTextField txtTCP_Y_ECBPi = new JTextField();
    private JTextField txtTCP_Z_ECBPi = new JTextField();
    private JTextField txtTCP_RX_ECBPM = new JTextField();
    private JTextField txtTCP_RY_ECBPM = new JTextField();
    private JTextField txtTCP_RZ_ECBPM = new JTextField();
    private JTextField txtTCP_RX_ECBPi = new JTextField();
    private JTextField txtTCP_RY_ECBPi = new JTextField();
    private JTextField txtTCP_RZ_ECBPi = new JTextField();
    private JCheckBox chbxConfig_OvrwrtTCP_ECBPi = new JCheckBox();
    private JCheckBox chbxConfig_OvrwrtTCP_ECBPM = new JCheckBox();

    private Box boxECBPi_FreedrvBtn = Box.createHorizontalBox();
    private Box boxECBPi_SetNPN = Box.createHorizontalBox();
    private Box boxECBPM_SetNPN = Box.createHorizontalBox();
    private JCheckBox chbxECBPi_MATCH = new JCheckBox();
    private JCheckBox chbxECBPM_MATCH = new JCheckBox();

    public int polyscopeVersionMajor = 5;

    /*
    *   Builds the tabbed menu for ECBPi
     */
    private JTabbedPane createMenuTabECBPi(SInstallationNodeContribution contribution) {
        String grippperName = "ECBPi";
        //TAB1
        JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        p1.setLayout(new BoxLayout(p1, BoxLayout.Y_AXIS));

        Box boxTab1Column1 = Box.createVerticalBox();
        boxTab1Column1.setAlignmentX(Box.LEFT_ALIGNMENT);
        boxTab1Column1.add(setIconTextBox("How to set Part Present Value", "/img/about-black.png", "How to set Part Present Value", " ", "dummyNotUsed", grippperName));

        boxTab1Column1.add(createVerticalSpacing(style.getVerticalSpacing()));

        //MATCH
        Box boxMatch = Box.createHorizontalBox();
        boxMatch.setAlignmentX(Box.LEFT_ALIGNMENT);
        boxMatch.add(setIconTextBox("Quick-Changer MATCH available", "/img/about-black.png", "Quick-Changer MATCH",
                "Please activate if MATCH \n(with Quick-Changer) is used.    \n \nFreedrive functionality is available  \nwith MATCH.   \n",
                "/img/ECBPI_MATCH_Info_240x180.png", null));

        chbxECBPi_MATCH.setFocusable(false);
        chbxECBPi_MATCH.setSelected(contribution.getECBPiChckBoxFreedrv());
        chbxECBPi_MATCH.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                contribution.setECBPiChckBoxFreedrv(chbxECBPi_MATCH.isSelected());
                boxECBPi_FreedrvBtn.setVisible(chbxECBPi_MATCH.isSelected());
                boxECBPi_SetNPN.setVisible(!chbxECBPi_MATCH.isSelected());
            }
        });

        boxMatch.add(createHorizontalSpacing());
        boxMatch.add(chbxECBPi_MATCH);
        boxTab1Column1.add(boxMatch);

        boxTab1Column1.add(createVerticalSpacing(style.getVerticalSpacing()));

        boxECBPi_FreedrvBtn = createECBPM_Btn_EnblFrdrv(contribution, btnECBPi_FrdrvEnbl, "ECBPi");
        boxECBPi_FreedrvBtn.setVisible(false);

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
        String grippperName = "ECBPM/ ECBPMi";
        //TAB1
        JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        p1.setLayout(new BoxLayout(p1, BoxLayout.Y_AXIS));

        Box boxTab1Column1 = Box.createVerticalBox();
        boxTab1Column1.setAlignmentX(Box.LEFT_ALIGNMENT);

        Box boxMatch = Box.createHorizontalBox();
        boxMatch.setAlignmentX(Box.LEFT_ALIGNMENT);
        boxMatch.add(setIconTextBox("Quick-Changer MATCH available", "/img/about-black.png", "Quick-Changer MATCH",
                "Please activate if MATCH \n(with Quick-Changer) is used.    \n \nFreedrive functionality is available  \nwith MATCH.   \n",
                "/img/ECBPM_MATCH_240x180.png", null));

        chbxECBPM_MATCH.setFocusable(false);
        chbxECBPM_MATCH.setSelected(contribution.getECBPiChckBoxFreedrv());
        chbxECBPM_MATCH.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                contribution.setECBPMChckBoxFreedrv(chbxECBPM_MATCH.isSelected());
                boxECBPM_SetNPN.setVisible(!chbxECBPM_MATCH.isSelected());
                noFlngZimmer.setVisible(chbxECBPM_MATCH.isSelected());
            }
        });

        boxMatch.add(createHorizontalSpacing());
        boxMatch.add(chbxECBPM_MATCH);
        boxTab1Column1.add(boxMatch);

        boxTab1Column1.add(createVerticalSpacing(style.getVerticalSpacing()));

        boxTab1Column1.add(createECBPM_Btn_EnblFrdrv(contribution, btnECBPM_FrdrvEnbl, grippperName));
        boxTab1Column1.add(createVerticalSpacing(style.getVerticalSpacing()));

        boxTab1Column1.add(setIconTextBox("How to set Part Present Value", "/img/about-black.png", "How to set Part Present Value", " ", "/img/ECBPM_SP2_320x240.png", null));
        boxTab1Column1.add(createVerticalSpacing(style.getVerticalSpacing()));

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

        TabbedMenuPaneECBPM.setVisible(false);

        return TabbedMenuPaneECBPM;
    }
}
