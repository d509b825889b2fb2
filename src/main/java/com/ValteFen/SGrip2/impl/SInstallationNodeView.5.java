package com.ValteFen.SGrip2.impl;

import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;
import java.awt.FlowLayout;
import java.awt.Font;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class SInstallationNodeView implements SwingInstallationNodeView<SInstallationNodeContribution> {

    private final Style style;
    private JLabel jLabel_DeviceName;

    // Create TabMenu
    JTabbedPane TabbedMenuPaneSCGHSS = new JTabbedPane();
    JTabbedPane TabbedMenuPaneSLG = new JTabbedPane();

    // Containers for TCP settings
    private Box box_contentTCP_SCGHSS = Box.createHorizontalBox();
    private Box box_contentTCP_SLG = Box.createHorizontalBox();

    // General TCP-Configuration Parameter SCG-HSS
    private JTextField txtTCP_X_SCGHSS = new JTextField();
    private JTextField txtTCP_Y_SCGHSS = new JTextField();
    private JTextField txtTCP_Z_SCGHSS = new JTextField();

    // General TCP-Configuration Parameter SLG
    private JTextField txtTCP_X_SLG = new JTextField();
    private JTextField txtTCP_Y_SLG = new JTextField();
    private JTextField txtTCP_Z_SLG = new JTextField();

    private JTextField txtTCP_RX_SCGHSS = new JTextField();
    private JTextField txtTCP_RY_SCGHSS = new JTextField();
    private JTextField txtTCP_RZ_SCGHSS = new JTextField();

    private JTextField txtTCP_RX_SLG = new JTextField();
    private JTextField txtTCP_RY_SLG = new JTextField();
    private JTextField txtTCP_RZ_SLG = new JTextField();

    // Check-Box to overwrite the TCP
    private JCheckBox chbxConfig_OvrwrtTCP_SCGHSS = new JCheckBox();
    private JCheckBox chbxConfig_OvrwrtTCP_SLG = new JCheckBox();
    // ----------------------------------------------------------------------------------------------------------------
    // IO-Settings
    private JComboBox ioComboBox_DO_Suction_SLG = new JComboBox();
    private JComboBox ioComboBox_DO_Release_SLG = new JComboBox();
    private JComboBox ioComboBox_DI_PartPresent_SLG = new JComboBox();
    // ----------------------------------------------------------------------------------------------------------------
    // IO-Settings
    private JComboBox ioComboBox_DO_Suction_SCGHSS = new JComboBox();
    private JComboBox ioComboBox_DI_PartPresent_SCGHSS = new JComboBox();
    private JComboBox ioComboBox_DO_SCGHSS_PinOut = new JComboBox();
    private JCheckBox dummy;

    // Check-Boxes for the VSI setup
    private JCheckBox chbxConfig_VSI_SLG = new JCheckBox();
    private JCheckBox chbxConfig_VSI_SCGHSS = new JCheckBox();

    // Separate VSI setup Boxes
    private Box boxHorVSI_cmb_SLG = Box.createHorizontalBox();
    private Box boxHorVSI_cmb_SCGHSS = Box.createHorizontalBox();
    // Robot software major version, selects the matching quick start text
    public int polyscopeVersionMajor = 5;
    private JTabbedPane createMenuTabSCGHSS(final SInstallationNodeContribution contribution) {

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

        TabbedMenuPaneSCGHSS.add("Settings", createSettings("SCG-HSS", ioComboBox_DO_Suction_SCGHSS,ioComboBox_DO_SCGHSS_PinOut ,
                ioComboBox_DI_PartPresent_SCGHSS, chbxConfig_VSI_SCGHSS, dummy, contribution, boxHorVSI_cmb_SCGHSS)); // Index: 1

        TabbedMenuPaneSCGHSS.add("Gripper TCP", createTCP_Payload("SCGHSS", contribution, txtTCP_X_SCGHSS, txtTCP_Y_SCGHSS, txtTCP_Z_SCGHSS, txtTCP_RX_SCGHSS, txtTCP_RY_SCGHSS, txtTCP_RZ_SCGHSS, box_contentTCP_SCGHSS, chbxConfig_OvrwrtTCP_SCGHSS));

        TabbedMenuPaneSCGHSS.add("Quick Start", pQuickSt);

        return TabbedMenuPaneSCGHSS;
    }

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

            TabbedMenuPaneSLG.add("Settings", createSettings("SLG", ioComboBox_DO_Suction_SLG, ioComboBox_DO_Release_SLG, ioComboBox_DI_PartPresent_SLG, chbxConfig_VSI_SLG, dummy, contribution, boxHorVSI_cmb_SLG)); // Index: 1

            TabbedMenuPaneSLG.add("Gripper TCP", createTCP_Payload("SLG", contribution, txtTCP_X_SLG, txtTCP_Y_SLG, txtTCP_Z_SLG, txtTCP_RX_SLG, txtTCP_RY_SLG, txtTCP_RZ_SLG, box_contentTCP_SLG, chbxConfig_OvrwrtTCP_SLG));

            TabbedMenuPaneSLG.add("Quick Start", pQuickSt);

            return TabbedMenuPaneSLG;
        }

    }
