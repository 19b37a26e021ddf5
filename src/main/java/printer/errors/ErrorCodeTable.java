/*
 * Builds one process-wide lookup from integer error codes to readable message strings, each
 * prefixed with the subsystem that raised it, such as System, Media or SDK. All entries live in a
 * single static map that starts empty. Constructing an instance fills it only while it is still
 * empty, and the public static populateErrors can also fill it directly. Readers go through
 * getErrorMessages, which returns that same shared map rather than a copy, so a change made by any
 * caller is seen by all. Codes are grouped in blocks of one thousand per subsystem, and the SDK
 * block holds the highest keys.
 */
package printer.errors;

import common.BaseTable;

import java.util.HashMap;

/**
 * A utility class that holds a hash table of error messages, which correspond to their error codes
 */

public final class ErrorCodeTable extends BaseTable
{
   //A hash table containing error codes mapped to their respective error messages
   public static final HashMap ERROR_MESSAGES = new HashMap();

   /**
    * Initialize the ERROR_MESSAGES HashMap with the most current error information.
    */
   public ErrorCodeTable()
   {
      // The emptiness check fills the map once per loaded class, and later instances reuse the
      // entries already there. If a caller has cleared the map, the next construction refills it.
      // If a caller has put even one entry into an empty map, construction skips population, and
      // the map holds only that entry.
      if (ErrorCodeTable.ERROR_MESSAGES.isEmpty())
      {
         // populateErrors is static and writes into the shared map, so the entries it adds are
         // visible to every other instance and to static callers of getErrorMessages, not just to
         // this object.
         ErrorCodeTable.populateErrors();
      }
   }

   /**
    * @return A hash table containing the error messages mapped to their respective error codes
    */
   public static HashMap getErrorMessages()
   {
      // Returns the live static map itself, so a put or remove by one caller changes what every
      // other caller reads. The map is raw, so get returns Object and callers cast the message to
      // String. Before any construction or call to populateErrors, the map is empty and every
      // lookup returns null.
      return ErrorCodeTable.ERROR_MESSAGES;
   }

   /**
    * Populate the ERROR_MESSAGES HashMap with the most current error information.
    */
   public static void populateErrors()
   {
      //@formatter:off
      getErrorMessages().put(0, "System: No error");
      // Each int key is autoboxed to an Integer, so lookups must also pass Integer keys; a Long of
      // the same value is not equal under HashMap rules and finds nothing. Putting a key that
      // already exists replaces its message, so calling populateErrors a second time leaves the
      // same contents. The System block continues here through code 11.
      getErrorMessages().put(1, "System: Printer powering up");
      getErrorMessages().put(2, "System: Boot region integrity error");
      getErrorMessages().put(3, "System: Program region integrity error");
      getErrorMessages().put(4, "System: Watchdog timer error");
      getErrorMessages().put(5, "System: Incompatible firmware upgrade attempted");
      getErrorMessages().put(6, "System: EP diagnostic mode error");
      getErrorMessages().put(7, "System: Firmware upgrade failed");
      getErrorMessages().put(8, "System: Critical error");
      getErrorMessages().put(9, "System: Intertask message error");
      getErrorMessages().put(10, "System: Duplex upgrade error");
      getErrorMessages().put(11, "System: Invalid hardware configuration error");
      // The ZMJ block runs from 1001 to 1015 with no gaps, so get(1016) returns null rather than a
      // message.
      getErrorMessages().put(1001, "ZMJ: Invalid command");
      getErrorMessages().put(1002, "ZMJ: Command processing error");
      getErrorMessages().put(1003, "ZMJ: Job Control XML parse error");
      getErrorMessages().put(1004, "ZMJ: Job already open");
      getErrorMessages().put(1005, "ZMJ: Invalid job ID");
      getErrorMessages().put(1006, "ZMJ: Invalid ZMOTIF version");
      getErrorMessages().put(1007, "ZMJ: Number of requested copies out-of-range");
      getErrorMessages().put(1008, "ZMJ: Command identifier 'ZBR1' not found");
      getErrorMessages().put(1009, "ZMJ: No XML data received");
      getErrorMessages().put(1010, "ZMJ: No job type received");
      getErrorMessages().put(1011, "ZMJ: Unknown job type received");
      getErrorMessages().put(1012, "ZMJ: Data decryption error");
      getErrorMessages().put(1013, "ZMJ: No magnetic encoder installed");
      getErrorMessages().put(1014, "ZMJ: No barcode reader installed");
      getErrorMessages().put(1015, "ZMJ: No matching encoder type");
      // The Imaging block runs from 2001 to 2009 without gaps.
      getErrorMessages().put(2001, "Imaging: Image to print area error");
      getErrorMessages().put(2002, "Imaging: Print to media area error");
      getErrorMessages().put(2003, "Imaging: Font render error");
      getErrorMessages().put(2004, "Imaging: Drawing render error");
      getErrorMessages().put(2005, "Imaging: Invalid image processing data");
      getErrorMessages().put(2006, "Imaging: Error receiving IPD");
      getErrorMessages().put(2007, "Imaging: Error sending IPD to job scheduler");
      getErrorMessages().put(2008, "Imaging: Received incomplete image data");
      getErrorMessages().put(2009, "Imaging: Image processing aborted");
      // The ZMC block runs from 3001 to 3029 without gaps. Codes 3005, 3006 and 3007 differ only
      // by the parameter number, 1 to 3, shown in parentheses in the message.
      getErrorMessages().put(3001, "ZMC: Printer offline");
      getErrorMessages().put(3002, "ZMC: Printer busy");
      getErrorMessages().put(3003, "ZMC: Invalid command");
      getErrorMessages().put(3004, "ZMC: Invalid sub-command");
      getErrorMessages().put(3005, "ZMC: Invalid parameter (1)");
      getErrorMessages().put(3006, "ZMC: Invalid parameter (2)");
      getErrorMessages().put(3007, "ZMC: Invalid parameter (3)");
      getErrorMessages().put(3008, "ZMC: Command processing error");
      getErrorMessages().put(3009, "ZMC: Response too large for host");
      getErrorMessages().put(3010, "ZMC: Host write occurred when host read expected");
      getErrorMessages().put(3011, "ZMC: Host read occurred when host write expected");
      getErrorMessages().put(3012, "ZMC: Data less than specified in header");
      getErrorMessages().put(3013, "ZMC: Data more than specified in header");
      getErrorMessages().put(3014, "ZMC: Communication synch error");
      getErrorMessages().put(3015, "ZMC: End Action error");
      getErrorMessages().put(3016, "ZMC: Cancel Action error");
      getErrorMessages().put(3017, "ZMC: No Start Action");
      getErrorMessages().put(3018, "ZMC: Start Action already called");
      getErrorMessages().put(3019, "ZMC: Job data error");
      getErrorMessages().put(3020, "ZMC: Memory-pool allocation error");
      getErrorMessages().put(3021, "ZMC: XML parse error");
      getErrorMessages().put(3022, "ZMC: Invalid payload length");
      getErrorMessages().put(3023, "ZMC: HMAC missing");
      getErrorMessages().put(3024, "ZMC: Invalid payload content");
      getErrorMessages().put(3025, "ZMC: Device reservation failed");
      getErrorMessages().put(3026, "ZMC: Parameter value outside of valid range");
      getErrorMessages().put(3027, "ZMC: Incorrect parameter type");
      getErrorMessages().put(3028, "ZMC: Parameter not found");
      getErrorMessages().put(3029, "ZMC: Parameter setting error");
      // The Media block skips 4004 through 4009. For example, get(4005) finds no entry and returns
      // null, so a caller that prints the result must handle the missing case itself.
      getErrorMessages().put(4001, "Media: Out of cards");
      getErrorMessages().put(4002, "Media: Invalid card type");
      getErrorMessages().put(4003, "Media: Card jam");
      getErrorMessages().put(4010, "Media: Out of retransfer media");
      getErrorMessages().put(4011, "Media: Invalid retransfer media");
      getErrorMessages().put(4012, "Media: Retransfer media jam");
      getErrorMessages().put(4013, "Media: Retransfer media motion error");
      getErrorMessages().put(4014, "Media: Card not detected");
      getErrorMessages().put(4015, "Media: Insert card timeout");
      getErrorMessages().put(4016, "Media: Card feeder is empty");
      getErrorMessages().put(4017, "Media: Invalid retransfer media MAC");
      // The Donor block runs from 5001 to 5010 without gaps.
      getErrorMessages().put(5001, "Donor: Out of ribbon");
      getErrorMessages().put(5002, "Donor: Invalid ribbon");
      getErrorMessages().put(5003, "Donor: Ribbon jam");
      getErrorMessages().put(5004, "Donor: Ribbon motion error");
      getErrorMessages().put(5005, "Donor: Ribbon ADC error");
      getErrorMessages().put(5006, "Donor: Ribbon BEMF error");
      getErrorMessages().put(5007, "Donor: Ribbon color detection error");
      getErrorMessages().put(5008, "Donor: Invalid ribbon MAC");
      getErrorMessages().put(5009, "Donor: Low ribbon");
      getErrorMessages().put(5010, "Donor: Ribbon calibration error");
      // The Memory block runs from 6001 to 6030 without gaps. It covers RAM, flash, NVM and file
      // operations in that order.
      getErrorMessages().put(6001, "Memory: Out of RAM");
      getErrorMessages().put(6002, "Memory: Out of external flash");
      getErrorMessages().put(6003, "Memory: Out of internal flash");
      getErrorMessages().put(6004, "Memory: Out of NVM");
      getErrorMessages().put(6005, "Memory: Data store error");
      getErrorMessages().put(6006, "Memory: Data delete error");
      getErrorMessages().put(6007, "Memory: Font store error");
      getErrorMessages().put(6008, "Memory: Font delete error");
      getErrorMessages().put(6009, "Memory: Program FPGA error");
      getErrorMessages().put(6010, "Memory: Erase FPGA failure");
      getErrorMessages().put(6011, "Memory: Program EP failure");
      getErrorMessages().put(6012, "Memory: Erase EP failure");
      getErrorMessages().put(6013, "Memory: Program IP failure");
      getErrorMessages().put(6014, "Memory: Erase IP failure");
      getErrorMessages().put(6015, "Memory: Pool allocation error");
      getErrorMessages().put(6016, "Memory: Pool de-allocation error");
      getErrorMessages().put(6017, "Memory: NVM EP communication error");
      getErrorMessages().put(6018, "Memory: NVM CRC error");
      getErrorMessages().put(6019, "Memory: NVM access error");
      getErrorMessages().put(6020, "Memory: NVM initialization error");
      getErrorMessages().put(6021, "Memory: NVM backup error");
      getErrorMessages().put(6022, "Memory: NVM restore error");
      getErrorMessages().put(6023, "Memory: NVM open or close error");
      getErrorMessages().put(6024, "Memory: NVM program backup error");
      getErrorMessages().put(6025, "Memory: NVM erase backup error");
      getErrorMessages().put(6026, "Memory: Invalid file path");
      getErrorMessages().put(6027, "Memory: File access permission error");
      getErrorMessages().put(6028, "Memory: File read error");
      getErrorMessages().put(6029, "Memory: File write error");
      getErrorMessages().put(6030, "Memory: File delete error");
      // The Engine block spans 7001 to 7048 but leaves out 7030, 7031 and 7033, so those three
      // codes return null from get.
      getErrorMessages().put(7001, "Engine: Card feed error");
      getErrorMessages().put(7002, "Engine: Card cleaning error");
      getErrorMessages().put(7003, "Engine: Printhead cable disconnected");
      getErrorMessages().put(7004, "Engine: Card eject error");
      getErrorMessages().put(7005, "Engine: Printhead temperature too high");
      getErrorMessages().put(7006, "Engine: Printhead temperature too low");
      getErrorMessages().put(7007, "Engine: Protocol error");
      getErrorMessages().put(7008, "Engine: Door open");
      getErrorMessages().put(7009, "Engine: Invalid EP script");
      getErrorMessages().put(7010, "Engine: Printhead CAM home error");
      getErrorMessages().put(7011, "Engine: Transfer rollers temperature too high");
      getErrorMessages().put(7012, "Engine: transfer rollers temperature too low");
      getErrorMessages().put(7013, "Engine: Motor voltage range error");
      getErrorMessages().put(7014, "Engine: EP script processing error");
      getErrorMessages().put(7015, "Engine: Mag retrace error");
      getErrorMessages().put(7016, "Engine: Card transfer error");
      getErrorMessages().put(7017, "Engine: Card reject error");
      getErrorMessages().put(7018, "Engine: Smartcard positioning error");
      getErrorMessages().put(7019, "Engine: EP script content error");
      getErrorMessages().put(7020, "Engine: EP script transmission error");
      getErrorMessages().put(7021, "Engine: Print path initialization error");
      getErrorMessages().put(7022, "Engine: Flipper initialization error");
      getErrorMessages().put(7023, "Engine: Smartcard CAM error");
      getErrorMessages().put(7024, "Engine: Options module card jam");
      getErrorMessages().put(7025, "Engine: Print path card jam");
      getErrorMessages().put(7026, "Engine: Flipper card jam");
      getErrorMessages().put(7027, "Engine: Media drawer open");
      getErrorMessages().put(7028, "Engine: Feeder door open");
      getErrorMessages().put(7029, "Engine: Flipper move failure");
      // 7032 follows 7029 directly in the table because 7030 and 7031 are never put. 7033 is
      // skipped before 7034.
      getErrorMessages().put(7032, "Engine: ATM card jam");
      getErrorMessages().put(7034, "Engine: Reject bin full");
      getErrorMessages().put(7035, "Engine: Magnetic encoder card jam");
      getErrorMessages().put(7036, "Engine: Print path card jam");
      // Some Engine messages repeat under different codes: Print path card jam appears under 7025
      // and 7036, Flipper initialization error under 7022 and 7040, and Print path initialization
      // error under 7021 and 7042. Mapping a message back to a code is therefore not one to one,
      // so lookups should go from code to message.
      getErrorMessages().put(7037, "Engine: Print synchroniztion card jam");
      getErrorMessages().put(7038, "Engine: Print entrance card jam");
      getErrorMessages().put(7039, "Engine: Print exit card jam");
      getErrorMessages().put(7040, "Engine: Flipper initialization error");
      getErrorMessages().put(7041, "Engine: Printhead initialization error");
      getErrorMessages().put(7042, "Engine: Print path initialization error");
      getErrorMessages().put(7043, "Engine: Options module initialization error");
      getErrorMessages().put(7044, "Engine: Smartcard initialization error");
      getErrorMessages().put(7045, "Engine: Pusher plate error");
      getErrorMessages().put(7046, "Engine: Cleaning due error");
      getErrorMessages().put(7047, "Engine: Cleaning pre-warning error");
      getErrorMessages().put(7048, "Engine: Cleaning required error");
      // OCP holds two codes, 8001 and 8002, and the Mag block that follows holds four, 9001 to
      // 9004.
      getErrorMessages().put(8001, "OCP: Unresponsive");
      getErrorMessages().put(8002, "OCP: Transmit error");
      getErrorMessages().put(9001, "Mag: Read error");
      getErrorMessages().put(9002, "Mag: Write verification error");
      getErrorMessages().put(9003, "Mag: Receive error");
      getErrorMessages().put(9004, "Mag: No magnetic stripe detected");
      // The Contact block holds 10001 to 10003. From here on each block starts at a five-digit
      // key, such as 10001 or 11001.
      getErrorMessages().put(10001, "Contact: Read error");
      getErrorMessages().put(10002, "Contact: Write verification error");
      getErrorMessages().put(10003, "Contact: Encoding timeout error");
      // The Contactless block runs from 11001 to 11009 without gaps.
      getErrorMessages().put(11001, "Contactless: Read error");
      getErrorMessages().put(11002, "Contactless: Write verification error");
      getErrorMessages().put(11003, "Contactless: No reader installed");
      getErrorMessages().put(11004, "Contactless: Invalid region code");
      getErrorMessages().put(11005, "Contactless: Checksum error");
      getErrorMessages().put(11006, "Contactless: Flash read error");
      getErrorMessages().put(11007, "Contactless: Flash write error");
      getErrorMessages().put(11008, "Contactless: RF configuration error");
      getErrorMessages().put(11009, "Contactless: Unknown module error");
      // The USB block runs from 12001 to 12009 without gaps.
      getErrorMessages().put(12001, "USB: Locked");
      getErrorMessages().put(12002, "USB: Open failed");
      getErrorMessages().put(12003, "USB: Handle error");
      getErrorMessages().put(12004, "USB: Message short");
      getErrorMessages().put(12005, "USB: Message error");
      getErrorMessages().put(12006, "USB: Payload pending");
      getErrorMessages().put(12007, "USB: Payload too big");
      getErrorMessages().put(12008, "USB: Restart");
      getErrorMessages().put(12009, "USB: Synchronization error");
      // The Job block runs from 13001 to 13008 without gaps. 13006 and 13007 keep cancelled and
      // aborted jobs apart as separate codes.
      getErrorMessages().put(13001, "Job: Create job error");
      getErrorMessages().put(13002, "Job: Queue error");
      getErrorMessages().put(13003, "Job: Job ID not found");
      getErrorMessages().put(13004, "Job: Insufficient memory available to accept job");
      getErrorMessages().put(13005, "Job: EP Processing error");
      getErrorMessages().put(13006, "Job: Job cancelled");
      getErrorMessages().put(13007, "Job: Job aborted");
      getErrorMessages().put(13008, "Job: Job buffer full");
      // HCB holds 14001 to 14004, and MAB holds 15001 and 15002. Both blocks end with the same
      // bootloader-mode message under their own prefix.
      getErrorMessages().put(14001, "HCB: Control board missing");
      getErrorMessages().put(14002, "HCB: Bulb error");
      getErrorMessages().put(14003, "HCB: Sensor error");
      getErrorMessages().put(14004, "HCB: Bootloader mode - Firmware reload may be required");
      getErrorMessages().put(15001, "MAB: Control board missing");
      getErrorMessages().put(15002, "MAB: Bootloader mode - Firmware reload may be required");
      // The Security block runs from 16001 to 16009 without gaps.
      getErrorMessages().put(16001, "Security: Invalid passkey");
      getErrorMessages().put(16002, "Security: Invalid crypto key");
      getErrorMessages().put(16003, "Security: Authentication failed");
      getErrorMessages().put(16004, "Security: Invalid printer data");
      getErrorMessages().put(16005, "Security: Invalid HMAC");
      getErrorMessages().put(16006, "Security: Unsupported action");
      getErrorMessages().put(16007, "Security: Create random error");
      getErrorMessages().put(16008, "Security: Read random error");
      getErrorMessages().put(16009, "Security: Read serial number error");
      // The Laminator block spans 17001 to 17042 but leaves out 17025, 17035 through 17037, and
      // 17039, so lookups of those keys return null.
      getErrorMessages().put(17001, "Laminator: Missing laminator");
      getErrorMessages().put(17002, "Laminator: Initialization error");
      getErrorMessages().put(17003, "Laminator: Unknown error");
      getErrorMessages().put(17004, "Laminator: Media authentication board missing");
      getErrorMessages().put(17005, "Lamintaor: Top laminate feed error");
      getErrorMessages().put(17006, "Laminator: Bottom laminate feed error");
      getErrorMessages().put(17007, "Laminator: Top laminate registration error");
      getErrorMessages().put(17008, "Laminator: Staging error");
      getErrorMessages().put(17009, "Laminator: Early card jam");
      getErrorMessages().put(17010, "Laminator: Mid card jam");
      getErrorMessages().put(17011, "Laminator: Late card jam");
      getErrorMessages().put(17012, "Laminator: Poll timeout");
      // Codes 17013 through 17023 share the same trailing instruction to power off the printer and
      // correct the problem. That text is part of the message string itself and is not a separate
      // field.
      getErrorMessages().put(17013, "Laminator: Top heater error - Power off printer and correct problem");
      getErrorMessages().put(17014, "Laminator: Bottom heater error - Power off printer and correct problem");
      getErrorMessages().put(17015, "Laminator: Top heater over temperature - Power off printer and correct problem");
      getErrorMessages().put(17016, "Laminator: Bottom heater over temperature - Power off printer and correct problem");
      getErrorMessages().put(17017, "Laminator: Top cutter stall - Power off printer and correct problem");
      getErrorMessages().put(17018, "Laminator: Bottom cutter stall - Power off printer and correct problem");
      getErrorMessages().put(17019, "Laminator: Top cutter failure - Power off printer and correct problem");
      getErrorMessages().put(17020, "Laminator: Bottom cutter failure - Power off printer and correct problem");
      getErrorMessages().put(17021, "Laminator: Top sensor failure - Power off printer and correct problem");
      getErrorMessages().put(17022, "Laminator: Bottom sensor failure - Power off printer and correct problem");
      getErrorMessages().put(17023, "Laminator: Fan failure - Power off printer and correct problem");
      getErrorMessages().put(17024, "Laminator: EEPROM corrupt");
      // 17025 has no entry, so the out-of-laminate messages start at 17026 and cover top and
      // bottom together, then top alone, then bottom alone.
      getErrorMessages().put(17026, "Laminator: Out of top and bottom laminate");
      getErrorMessages().put(17027, "Lamintaor: Out of top laminate");
      getErrorMessages().put(17028, "Laminator: Out of bottom laminate");
      getErrorMessages().put(17029, "Laminator: Invalid top laminate");
      getErrorMessages().put(17030, "Laminator: Invalid bottom laminate");
      getErrorMessages().put(17031, "Laminator: Bottom laminate registration error");
      getErrorMessages().put(17032, "Laminator: Remove top laminate");
      getErrorMessages().put(17033, "Laminator: Remove bottom laminate");
      getErrorMessages().put(17034, "Laminator: Remove top and bottom laminate");
      // 17038 follows 17034 because 17035 to 17037 are never put. 17039 is skipped before 17040.
      getErrorMessages().put(17038, "Laminator: Door open");
      getErrorMessages().put(17040, "Laminator: Initializing");
      getErrorMessages().put(17041, "Laminator: Bootloader mode - Firmware reload may be required");
      getErrorMessages().put(17042, "Laminator: MAB Bootloader mode - Firmware reload may be required");
      // Ethernet holds the single code 18001, and the WIFI block that follows runs from 19001 to
      // 19006.
      getErrorMessages().put(18001, "Ethernet: Open failed");
      getErrorMessages().put(19001, "WIFI: Open failed");
      getErrorMessages().put(19002, "WIFI: Access point missing");
      getErrorMessages().put(19003, "WIFI: Link lost");
      getErrorMessages().put(19004, "WIFI: Incompatible configuration");
      getErrorMessages().put(19005, "WIFI: Association failed");
      getErrorMessages().put(19006, "WIFI: Connection failed");
      // The Barcode block holds 20001 to 20003.
      getErrorMessages().put(20001, "Barcode: Reader initialization error");
      getErrorMessages().put(20002, "Barcode: Invalid/incomplete data read");
      getErrorMessages().put(20003, "Barcode: No data read");

      // 21xxx STACKER errors
      getErrorMessages().put(21001, "STACKER: Module missing");
      // The STACKER block runs from 21001 to 21010 without gaps.
      getErrorMessages().put(21002, "STACKER: Unauthorized module");
      getErrorMessages().put(21003, "STACKER: Initialization error");
      getErrorMessages().put(21004, "STACKER: Entry jam");
      getErrorMessages().put(21005, "STACKER: Lift jam");
      getErrorMessages().put(21006, "STACKER: Communication error");
      getErrorMessages().put(21007, "STACKER: Hopper absent");
      getErrorMessages().put(21008, "STACKER: Hopper full");
      getErrorMessages().put(21009, "STACKER: Deck full");
      getErrorMessages().put(21010, "STACKER: Invalid firmware");

      // 22xxx MCU errors
      getErrorMessages().put(22001, "MCU: Sensor communication error");
      // The MCU communication and firmware-upgrade entries list sensor, feeder, flipper and
      // options boards in that order. Codes 22009 to 22016 then pair a missing entry with a
      // boot-loader entry for each board in the same order.
      getErrorMessages().put(22002, "MCU: Feeder control board communication error");
      getErrorMessages().put(22003, "MCU: Flipper control board communication error");
      getErrorMessages().put(22004, "MCU: Options control board communication error");
      getErrorMessages().put(22005, "MCU: Sensor control board firmware upgrade error");
      getErrorMessages().put(22006, "MCU: Feeder control board firmware upgrade error");
      getErrorMessages().put(22007, "MCU: Flipper control board firmware upgrade error");
      getErrorMessages().put(22008, "MCU: Options control board firmware upgrade error");
      getErrorMessages().put(22009, "MCU: Sensor missing");
      getErrorMessages().put(22010, "MCU: Sensor control board in boot loader mode");
      getErrorMessages().put(22011, "MCU: Feeder missing");
      getErrorMessages().put(22012, "MCU: Feeder control board in boot loader mode");
      getErrorMessages().put(22013, "MCU: Flipper missing");
      getErrorMessages().put(22014, "MCU: Flipper control board in boot loader mode");
      getErrorMessages().put(22015, "MCU: Options missing");
      getErrorMessages().put(22016, "MCU: Options control board in boot loader mode");
      getErrorMessages().put(22017, "MCU: Options control board failure");

      // 23xxx CFG errors
      getErrorMessages().put(23001, "CFG: Version mismatch");
      // The CFG block runs from 23001 to 23013, and it continues after the next block comment
      // without a gap.
      getErrorMessages().put(23002, "CFG: Read configuration into DOM error");
      getErrorMessages().put(23003, "CFG: Write from DOM error");
      getErrorMessages().put(23004, "CFG: Parse DOM error");
      getErrorMessages().put(23005, "CFG: Read active configuration error");
      getErrorMessages().put(23006, "CFG: Reader configuration copy error");
      getErrorMessages().put(23007, "CFG: Read backup configuration error");
      getErrorMessages().put(23008, "CFG: Read configuration defaults error");
      getErrorMessages().put(23009, "CFG: Copy active configuration to configuration copy error");
      getErrorMessages().put(23010, "CFG: Copy active configuration to backup error");

      // 23xxx CFG errors cont'd / 24xxx CNTR errors
      getErrorMessages().put(23011, "CFG: Copy active configuration to factory error");
      getErrorMessages().put(23012, "CFG: Copy configuration copy to active configuration error");
      getErrorMessages().put(23013, "CFG: Copy backup configuration to active configuration error");
      // The CNTR block runs from 24001 to 24006, ending the run of five-digit subsystem blocks
      // before the much higher SDK codes.
      getErrorMessages().put(24001, "CNTR: Read into DOM error");
      getErrorMessages().put(24002, "CNTR: Write from DOM error");
      getErrorMessages().put(24003, "CNTR: Parse DOM error");
      getErrorMessages().put(24004, "CNTR: Read file error");
      getErrorMessages().put(24005, "CNTR: Copy active counters to backup");
      getErrorMessages().put(24006, "CNTR: Copy backup counters to active counters");

      // 65000s SDK errors
      getErrorMessages().put(65001, "SDK: Device not open");
      // The SDK block runs from 65001 to 65029 without gaps. The keys jump from 24006 straight to
      // 65001, so any code between them returns null from get.
      getErrorMessages().put(65002, "SDK: Device already open");
      getErrorMessages().put(65003, "SDK: Device not available");
      getErrorMessages().put(65004, "SDK: Device not responding");
      getErrorMessages().put(65005, "SDK: Invalid ZMC response signature");
      getErrorMessages().put(65006, "SDK: Bad ZMC command echo");
      getErrorMessages().put(65007, "SDK: Insufficient data received from device");
      getErrorMessages().put(65008, "SDK: Invalid argument");
      getErrorMessages().put(65009, "SDK: Path to XML element not found");
      getErrorMessages().put(65010, "SDK: XML parse error");
      getErrorMessages().put(65011, "SDK: Empty/Invalid Data structure");
      getErrorMessages().put(65012, "SDK: Buffer overflow");
      getErrorMessages().put(65013, "SDK: Smartcard encoder not available");
      getErrorMessages().put(65014, "SDK: Encryption error");
      getErrorMessages().put(65015, "SDK: Job status error");
      getErrorMessages().put(65016, "SDK: Dual sided printing not supported");
      getErrorMessages().put(65017, "SDK: Unable to obtain exclusive access to device");
      getErrorMessages().put(65018, "SDK: Device in session with another host");
      getErrorMessages().put(65019, "SDK: Invalid device for requested operation");
      getErrorMessages().put(65020, "SDK: Passphrase or security key required for requested operation");
      getErrorMessages().put(65021, "SDK: Memory allocation error");
      getErrorMessages().put(65022, "SDK: No devices found");
      getErrorMessages().put(65023, "SDK: Disconnect error");
      getErrorMessages().put(65024, "SDK: Wi-Fi not available");
      getErrorMessages().put(65025, "SDK: Invalid media for requested operation");
      getErrorMessages().put(65026, "SDK: Requested operation timed out");
      getErrorMessages().put(65027, "SDK: Write data error");
      getErrorMessages().put(65028, "SDK: Requested operation not supported");
      getErrorMessages().put(65029, "SDK: Barcode reader is not available");
      // 65535 stands apart from the 65001 to 65029 run as the highest key in the table. Any code
      // never put here, in a gap or outside all blocks, returns null from get instead of a
      // message.
      getErrorMessages().put(65535, "SDK: Unexpected error");

      //@formatter:on
   }
}
