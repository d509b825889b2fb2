package com.ValteFen.SGrip2.impl;

import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SInstallationNodeView implements SwingInstallationNodeView<SInstallationNodeContribution> {

    private final Style style;

    private JLabel jLabel_ArtNo = new JLabel(" - ");
    private JLabel jLabel_SerialNo = new JLabel(" - ");
    private JLabel jLabel_DeviceName;
    private JLabel jLabel_ProdID;

    JTabbedPane TabbedMenuPaneECBPMi = new JTabbedPane();
    JTabbedPane TabbedMenuPaneRECB = new JTabbedPane();

    private JLabel jLabel_OpTime;
    private JLabel jLabel_Error;
    private JLabel jLabel_cyclCnt;

    private Box box_contentTCP_ECBPMi = Box.createHorizontalBox();
    private Box box_contentTCP_RECB = Box.createHorizontalBox();

    private JTextField txtTCP_X_ECBPMi = new JTextField();
    private JTextField txtTCP_Y_ECBPMi = new JTextField();
    private JTextField txtTCP_Z_ECBPMi = new JTextField();
    private JTextField txtTCP_X_RECB = new JTextField();
    private JTextField txtTCP_Y_RECB = new JTextField();
    private JTextField txtTCP_Z_RECB = new JTextField();

    private JTextField txtTCP_RX_ECBPMi = new JTextField();
    private JTextField txtTCP_RY_ECBPMi = new JTextField();
    private JTextField txtTCP_RZ_ECBPMi = new JTextField();
    private JTextField txtTCP_RX_RECB = new JTextField();
    private JTextField txtTCP_RY_RECB = new JTextField();
    private JTextField txtTCP_RZ_RECB = new JTextField();

    private JCheckBox chbxConfig_OvrwrtTCP_ECBPMi = new JCheckBox();
    private JCheckBox chbxConfig_OvrwrtTCP_RECB = new JCheckBox();

    private JCheckBox chbxConfig_RlsBlowOff_RECB = new JCheckBox();

    public int polyscopeVersionMajor = 5;

    private JTabbedPane createMenuTabECBPMi(SInstallationNodeContribution contribution){

        String grippperName = "ECBPMi Plus";

        JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        p1.setLayout(new BoxLayout(p1, BoxLayout.Y_AXIS));

        Box boxTab1Column1 = Box.createVerticalBox();
        boxTab1Column1.setAlignmentX(Component.LEFT_ALIGNMENT);

        
        boxTab1Column1.add(createBtn_RstFactory(contribution));
        boxTab1Column1.add(createVerticalSpacing(style.getVerticalSpacing()));
        Pair<Box> pairIcon_ConfigImg = createBtn_HowToSetH2_Up(contribution, grippperName); 
        boxTab1Column1.add(pairIcon_ConfigImg.first());
        

        Box boxTab1 = Box.createHorizontalBox();
        boxTab1.add(boxTab1Column1);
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
        
        jLabel_DeviceName = new JLabel(grippperName);
        
        jLabel_DeviceName.setFont(jLabel_DeviceName.getFont().deriveFont(Font.BOLD));

        jLabel_ArtNo = new JLabel(contribution.Device_ArtNo);
        jLabel_ArtNo.setFont(jLabel_ArtNo.getFont().deriveFont(Font.BOLD)); 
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
        jLabel_ProdID = new JLabel(" "); 
        jLabel_ProdID.setFont(jLabel_ProdID.getFont().deriveFont(Font.BOLD));
        jLabel_OpTime = new JLabel(contribution.Device_OpT);
        jLabel_OpTime.setFont(jLabel_OpTime.getFont().deriveFont(Font.BOLD));
        jLabel_cyclCnt = new JLabel(contribution.Device_cyclCnt);
        jLabel_cyclCnt.setFont(jLabel_cyclCnt.getFont().deriveFont(Font.BOLD));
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
        Box_Row1To3.add(createHorizontalSpacing());
        Box3_Row1ToX.add(box3Column2);
        Box3_Row1ToX.add(createHorizontalSpacing());
        Box3_Row1ToX.setAlignmentX(Component.LEFT_ALIGNMENT);

        Box boxVertAll= Box.createVerticalBox(); 
        boxVertAll.setAlignmentX(Component.LEFT_ALIGNMENT);
        boxVertAll.add(Box3_Row1ToX);                       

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
        
        TabbedMenuPaneECBPMi.add("Gripper TCP", createTCP_Payload("ECBPMi Plus", contribution, txtTCP_X_ECBPMi, txtTCP_Y_ECBPMi, txtTCP_Z_ECBPMi, 
                               txtTCP_RX_ECBPMi, txtTCP_RY_ECBPMi, txtTCP_RZ_ECBPMi, box_contentTCP_ECBPMi, chbxConfig_OvrwrtTCP_ECBPMi));
        
        TabbedMenuPaneECBPMi.add("Service Information", p3); 
        TabbedMenuPaneECBPMi.add("Quick Start", pQuickSt);  

        // mark the service information view as opened when its tab is selected
        TabbedMenuPaneECBPMi.addChangeListener(new ChangeListener(){
            @Override
            public void stateChanged(ChangeEvent arg0) {
                
                if((TabbedMenuPaneECBPMi.getSelectedIndex() == 2)){
                    contribution.bOpenView_ECBPMi_Serv = true;
                } 
            };
            
        });

        return TabbedMenuPaneECBPMi;
    }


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
        
        boxHorBlowOff.add(createBtn_Info(contribution, "Use “Blow Off“ for quick release of workpiece.\n", 0));
        boxHorBlowOff.add(createSpacerhor(10));
        boxHorBlowOff.add(createDescriptionNormalTxt("Rlease with Blow Off", false));

        if(polyscopeVersionMajor >= 5){boxHorBlowOff.add(createSpacerhor(30));} else {boxHorBlowOff.add(createSpacerhor(20));}

        chbxConfig_RlsBlowOff_RECB.setFocusable(false);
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
        boxTab1Column1.add(setIconTextBox("How to set Part Present Value", "/img/about-black.png", "How to set Part Present Value", " ", "dummyNotUsed", grippperName));
        
        boxTab1Column1.add(createVerticalSpacing(style.getVerticalSpacing()));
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

  
}
